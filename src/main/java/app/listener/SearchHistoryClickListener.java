/*
 * Click listener bound to one search-history holder and one query string. Mode 0 reports the query
 * as selected and any other mode reports it as removed. Both go through the
 * InterfaceSearchCollection fetched from the holder on each click.
 */
package app.listener;

import android.view.View;

import com.dalvolia.indonesia.feature.interfacelayer.InterfaceSearchCollection;
import com.dalvolia.indonesia.holder.HolderSearchHistory;

public final class SearchHistoryClickListener implements View.OnClickListener {

    public final HolderSearchHistory history;
    /**
     * Fixed at construction; the callback receives this exact string even if the holder later
     * shows another one.
     */
    public final String query;
    public final int mode;

    public SearchHistoryClickListener(HolderSearchHistory holderSearchHistory, String str, int i) {
        this.mode = i;
        this.history = holderSearchHistory;
        this.query = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Looked up at click time rather than stored, so a collection attached after this
                // listener was built is still reached. A null result makes the click do nothing.
                InterfaceSearchCollection interfaceSearchCollection = history.getInterfaceSearchCollection();
                if (interfaceSearchCollection != null) {
                    interfaceSearchCollection.onSearchHistorySelected(query);
                    return;
                }
                return;
            default:
                InterfaceSearchCollection interfaceSearchCollection2 = history.getInterfaceSearchCollection();
                if (interfaceSearchCollection2 != null) {
                    interfaceSearchCollection2.onSearchHistoryRemoved(query);
                    return;
                }
                return;
        }
    }
}
