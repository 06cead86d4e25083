/*
 * Routes a click on a RecyclerView holder to one of three handlers, chosen by the integer given at
 * construction. The listener keeps the holder and reads that holder's listener fields at click
 * time rather than at construction, so listeners assigned later are still used. The value of kind
 * must match the holder's class, because each branch casts the holder without checking.
 */
package com.dalvolia.indonesia.holder.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener;
import com.dalvolia.indonesia.holder.investment.HolderInvestmentBanner;
import com.dalvolia.indonesia.holder.investment.HolderLandingHeader;
import com.dalvolia.indonesia.model.Article;
import com.dalvolia.indonesia.utilities.DataRangersHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HolderDetailActionClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public HolderDetailActionClickListener(RecyclerView.ViewHolder viewHolder, int n) {
        this.kind = n;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        RecyclerView.ViewHolder viewHolder = this.holder;
        // kind selects which holder type the click belongs to
        switch (this.kind) {
            // Related topic: the article comes from the holder's data wrapper. A null article or a
            // null listener makes the click do nothing.
            case 0:
                final HolderDetailRelatedTopic holderDetailRelatedTopic = (HolderDetailRelatedTopic) viewHolder;
                final Article article = holderDetailRelatedTopic.getData().getData();
                if (article != null) {
                    final ContentDetailListener contentListener = holderDetailRelatedTopic.listener;
                    if (contentListener != null) {
                        contentListener.onTopikItemSelected(article);
                        return;
                    }
                    return;
                }
                break;
            // Investment banner: the callback runs if it is set, and the tracker event is sent
            // independently of it, so a banner with no callback still reports its click.
            case 1:
                final HolderInvestmentBanner holderInvestmentBanner = (HolderInvestmentBanner)viewHolder;
                final Function0<Unit> listener = holderInvestmentBanner.listener;
                if (listener != null) {
                    listener.invoke();
                }
                final DataRangersHelper.ByteDanceTrackerEvent byteDanceClickTracker = holderInvestmentBanner.getByteDanceClickTracker();
                if (byteDanceClickTracker != null) {
                    DataRangersHelper.INSTANCE.sendByteDanceTracker(byteDanceClickTracker);
                    break;
                }
                break;
            // Any value other than 0 or 1, for example 2, is treated as a landing header and
            // starts the investment flow.
            default:
                ((HolderLandingHeader) viewHolder).listener.onStartInvestment();
                break;
        }
    }
}
