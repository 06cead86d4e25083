/*
 * Runnable that sets the programme adapter's footerStatusCode to -2 and rebinds only the last row;
 * run it on the main thread once the adapter exists.
 */
package com.dalvolia.indonesia.feature.userlayer.callback

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexProgram

/**
 * Shows the loading footer of the programme grid; only the footer, the last position, rebinds.
 */
class LoadingProcessRunnable(val activity: ActivityIndexProgram) : Runnable {
    override fun run() {
        activity.adapterCollectionProgram.footerStatusCode = -2L
        activity.adapterCollectionProgram.notifyItemChanged(activity.adapterCollectionProgram.itemCount - 1)
    }
}
