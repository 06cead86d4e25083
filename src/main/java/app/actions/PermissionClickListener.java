/*
 * Dialog button handler that settles a pending PermissionsDispatcher request. Mode 0 calls
 * proceed; every other mode calls cancel. Which dialog or button fired is ignored.
 */
package app.actions;

import android.content.DialogInterface;

import permissions.dispatcher.PermissionRequest;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final PermissionRequest request;

    public PermissionClickListener(PermissionRequest permissionRequest, int i) {
        this.mode = i;
        this.request = permissionRequest;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int i) {
        PermissionRequest permissionRequest = this.request;
        switch (this.mode) {
            case 0:
                permissionRequest.proceed();
                return;
            // Any non-zero mode, negatives included, cancels the request.
            default:
                permissionRequest.cancel();
                return;
        }
    }
}
