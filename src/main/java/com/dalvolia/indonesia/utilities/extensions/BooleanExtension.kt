/*
 * Maps a flag to a visibility constant, hiding with GONE when false.
 */
package com.dalvolia.indonesia.utilities.extensions

import android.view.View

fun Boolean.toVisibility(): Int = if (this) View.VISIBLE else View.GONE
