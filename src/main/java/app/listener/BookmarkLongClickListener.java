/*
 * Long-click listener whose target type depends on mode. Mode 0 treats the target as a
 * HolderContentBookmark and reports the holder's current binding adapter position to its bookmark
 * listener. Any other mode passes the event to a DragStartHelper.
 */
package app.listener;

import android.view.View;

import androidx.core.view.DragStartHelper;

import com.dalvolia.indonesia.feature.interfacelayer.InterfaceBookmarkCollection;
import com.dalvolia.indonesia.holder.HolderContentBookmark;

public final class BookmarkLongClickListener implements View.OnLongClickListener {

    /**
     * A target that does not match the mode throws ClassCastException on the first long click.
     */
    public final Object target;
    public final int mode;

    public BookmarkLongClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View v) {
        switch (this.mode) {
            case 0:
                HolderContentBookmark holder = (HolderContentBookmark) this.target;
                InterfaceBookmarkCollection interfaceBookmarkCollection = holder.bookmarkListener;
                if (interfaceBookmarkCollection != null) {
                    // The position is read at click time, not when the listener is created.
                    interfaceBookmarkCollection.onItemLongClicked(holder.getBindingAdapterPosition());
                }
                // Returns true even without a bookmark listener, so the long click counts as
                // handled either way.
                return true;
            default:
                return ((DragStartHelper) this.target).onLongClick(v);
        }
    }
}
