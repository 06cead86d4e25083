/*
 * Two sets of three fully opaque ARGB colors: the 80 set fills the dark scheme and the 40 set
 * fills the light scheme in Theme.kt.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.theme

import androidx.compose.ui.graphics.Color

val purple80 = Color(0xFFD0BCFF)
val purpleGrey80 = Color(0xFFCCC2DC)
val pink80 = Color(0xFFEFB8C8)

val purple40 = Color(0xFF6650a4)
val purpleGrey40 = Color(0xFF625b71)
val pink40 = Color(0xFF7D5260)
