/*
 * Answers a permission-rationale prompt for the gallery activity while holding it only weakly, so
 * a pending prompt does not keep the activity alive.
 */
package app.actions

import androidx.core.app.ActivityCompat
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.storagePermissions
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest

/**
 * PermissionRequest 구현체
 * proceed()/cancel() → ActivityPaginationGallery 약한 참조
 */
class WeakPermissionRequest private constructor(
    private val targetRef: WeakReference<Any>
) : PermissionRequest {

    constructor(target: ActivityPaginationGallery) : this(WeakReference(target as Any))

    override fun proceed() {
        // Only for instances built from an ActivityPaginationGallery.
        val target = targetRef.get() as ActivityPaginationGallery? ?: return
        // Asks for storagePermissions with request code 0; once the activity has been collected,
        // both proceed and cancel return without doing anything.
        ActivityCompat.requestPermissions(
            target, storagePermissions, 0
        )
    }

    override fun cancel() {
        val target = targetRef.get() as ActivityPaginationGallery? ?: return
        target.onCameraDenied()
    }
}
