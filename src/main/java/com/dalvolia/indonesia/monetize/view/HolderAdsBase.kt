/*
 * Shared base for ad rows, so any ad holder can be collapsed through hideView.
 */
package com.dalvolia.indonesia.monetize.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class HolderAdsBase(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun hideView()
}
