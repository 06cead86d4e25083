/*
 * Detaches the current request from a Coil ViewTargetRequestManager by setting its request to
 * null.
 */
package app.viewtarget

import coil.request.ViewTargetRequestManager

suspend fun ClearViewTargetRequestLambda(
    manager: ViewTargetRequestManager
) {
    manager.request = null
}
