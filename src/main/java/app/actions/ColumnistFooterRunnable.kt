/*
 * Runs on an ActivityDetailColumnist to set the column adapter's footerStatusCode to -2 when type
 * is 0 and to -6 for any other type, then rebinds only the last row.
 */
package app.actions

import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist

class ColumnistFooterRunnable(private val columnist: ActivityDetailColumnist, private val type: Int): Runnable {
    override fun run() {
        columnist.run {
            when(type){
                0 -> {
                    adapterCollectionColumn.run {
                        footerStatusCode = -2L
                        // The footer is taken to be the adapter's final position, so only that row
                        // is redrawn.
                        notifyItemChanged(itemCount - 1)
                    }
                }
                else -> {
                    adapterCollectionColumn.run {
                        footerStatusCode = -6L
                        notifyItemChanged(itemCount - 1)
                    }
                }
            }
        }
    }
}
