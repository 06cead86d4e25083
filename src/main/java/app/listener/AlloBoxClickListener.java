/*
 * Click listener that forwards to an AlloBoxListener: kind 0 calls point(), and any other kind
 * calls coupon(). A null listener turns the click into a no-op.
 */
package app.listener;

import android.view.View;

import com.dalvolia.indonesia.feature.interfacelayer.AlloBoxListener;

public final class AlloBoxClickListener implements View.OnClickListener {

    public final AlloBoxListener alloBoxListener;
    public final int kind;

    /**
     * The kind is fixed at construction, so one instance always triggers the same action.
     */
    public AlloBoxClickListener(AlloBoxListener listener, int i) {
        this.kind = i;
        this.alloBoxListener = listener;
    }

    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0:
                AlloBoxListener alloBoxListener = this.alloBoxListener;

                if (alloBoxListener != null) {
                    alloBoxListener.point();
                }
                break;
            default:
                AlloBoxListener alloBoxListener2 = this.alloBoxListener;

                if (alloBoxListener2 != null) {
                    alloBoxListener2.coupon();
                }
                break;
        }
    }
}
