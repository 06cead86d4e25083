/*
 * Accessibility command bound to a DrawerLayout that closes the drawer view it is performed on.
 */
package ui.drawer;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.drawerlayout.widget.DrawerLayout;

public final class CloseDrawerCommand implements AccessibilityViewCommand {
    public final DrawerLayout drawer;

    public CloseDrawerCommand(DrawerLayout drawerLayout) {
        this.drawer = drawerLayout;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        DrawerLayout drawerLayout = this.drawer;
        // Only an open drawer whose lock mode is not 2 is closed; otherwise it returns false, so
        // the action counts as not handled.
        if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }
}
