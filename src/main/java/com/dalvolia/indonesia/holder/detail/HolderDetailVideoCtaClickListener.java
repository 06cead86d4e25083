/*
 * Sends a click on a video CTA holder to its content listener: kind 0 reports a comment click, and
 * any other value opens the description. The listener is read from the holder on each click, so
 * one set after construction is still used, and a null listener makes the click do nothing.
 */
package com.dalvolia.indonesia.holder.detail;

import android.view.View;

import com.dalvolia.indonesia.feature.interfacelayer.ContentDetailListener;

public final class HolderDetailVideoCtaClickListener implements View.OnClickListener {
    public final int kind;
    public final HolderDetailVideoCTA cta;

    public HolderDetailVideoCtaClickListener(HolderDetailVideoCTA cta, int kind) {
        this.kind = kind;
        this.cta = cta;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ContentDetailListener contentListener = this.cta.contentListener;
                if (contentListener != null) {
                    contentListener.onCommentClick();
                    return;
                }
                return;
            default:
                ContentDetailListener contentListener2 = this.cta.contentListener;
                if (contentListener2 != null) {
                    contentListener2.onReadDescription();
                    return;
                }
                return;
        }
    }
}
