/*
 * Declares a design-time Compose preview that wraps empty content in CnbcidandroidTheme, with
 * @file:JvmName fixing the JVM class name as ActivityIndexKt.
 */
@file:JvmName("ActivityIndexKt")

package com.dalvolia.indonesia.feature.userlayer.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.dalvolia.indonesia.feature.userlayer.ui.theme.CnbcidandroidTheme

@Preview(showBackground = true)
@Composable
fun IndexScreenPreview() {
    CnbcidandroidTheme {
    }
}
