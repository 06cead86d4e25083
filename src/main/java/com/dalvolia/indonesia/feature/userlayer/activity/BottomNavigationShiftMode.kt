/*
 * Extension on any NavigationBarView that only sets labelVisibilityMode to
 * LABEL_VISIBILITY_LABELED.
 */
package com.dalvolia.indonesia.feature.userlayer.activity

import com.google.android.material.navigation.NavigationBarView

/**
 * Keeps every tab of the bottom navigation labelled and the same width, instead of shifting the
 * selected one.
 */
fun NavigationBarView.disableShiftMode() {
    labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
}
