/*
 * View contract with one callback that reports a failed data load.
 */
package com.dalvolia.indonesia.feature.viewlayer

public interface ViewHomeTv : ViewBase {
    fun showErrorLoadData()
}
