/*
 * Empty effect result returned when there is no player, so disposal has nothing to undo.
 */
package com.dalvolia.indonesia.feature.userlayer.ui.component.verticalvideo

import androidx.compose.runtime.DisposableEffectResult

class NoPlayerDisposable() : DisposableEffectResult {
    override fun dispose() = Unit
}
