/*
 * Accessibility delegate whose variant decides what it removes from the node info after the
 * default setup. Variant 0 clears the parent when DrawerLayout.h(view) is false, variant 1 clears
 * the content description, and variant 2 or any other value clears the collection info.
 */
package ui.drawer;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Set by the int constructor; the constructor that wraps a platform delegate fixes it at 1.
     */
    public final int variant;

    public DrawerAccessibilityDelegate(int variant) {
        super();
        this.variant = variant;
    }

    public DrawerAccessibilityDelegate(View.AccessibilityDelegate accessibilityDelegate) {
        super(accessibilityDelegate);
        this.variant = 1;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        switch (variant) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, info);
                // A true result leaves the node exactly as the superclass built it.
                if (!DrawerLayout.h(view)) {
                    info.setParent(null);
                    return;
                }
                return;
            case 1:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setContentDescription(null);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setCollectionInfo(null);
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, info);
                info.setCollectionInfo(null);
                return;
        }
    }
}
