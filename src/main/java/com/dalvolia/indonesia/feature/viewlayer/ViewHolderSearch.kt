/*
 * View contract extending ViewBase with a single no-argument method, tes.
 */
package com.dalvolia.indonesia.feature.viewlayer

public interface ViewHolderSearch : ViewBase {
    fun tes()
}
