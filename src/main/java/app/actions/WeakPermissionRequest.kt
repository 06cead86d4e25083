package app.actions

import androidx.core.app.ActivityCompat
import androidx.mediarouter.media.MediaRouterJellybean.VolumeCallback
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGalleryPermissionsDispatcher
import java.lang.ref.WeakReference
import permissions.dispatcher.PermissionRequest
import mediaroute.VolumeTargetHolder

/**
 * PermissionRequest 구현체 + MediaRouter VolumeCallback 구현체 통합
 * proceed()/cancel() → ActivityPaginationGallery 약한 참조
 * onVolumeSetRequest/onVolumeUpdateRequest → VolumeTargetHolder 약한 참조
 */
class WeakPermissionRequest private constructor(
    private val targetRef: WeakReference<Any>
) : PermissionRequest, VolumeCallback {

    /**
     * The target is held weakly, so a pending request never keeps the activity alive. Each
     * callback returns silently once it is collected.
     */
    constructor(target: ActivityPaginationGallery) : this(WeakReference(target as Any))

    constructor(holder: VolumeTargetHolder) : this(WeakReference(holder as Any))

    override fun proceed() {
        // Only for instances built from an ActivityPaginationGallery. A holder-built instance
        // makes this cast throw.
        val target = targetRef.get() as ActivityPaginationGallery? ?: return
        // Request code 0 is used for the storage permission request.
        ActivityCompat.requestPermissions(
            target, ActivityPaginationGalleryPermissionsDispatcher.STORAGEPERMISSIONS, 0
        )
    }

    override fun cancel() {
        val target = targetRef.get() as ActivityPaginationGallery? ?: return
        target.onCameraDenied()
    }

    override fun onVolumeSetRequest(route: Any, volume: Int) {
        val holder = targetRef.get() as VolumeTargetHolder? ?: return
        // route is ignored. Nothing happens when the holder has no volumeCallback.
        holder.volumeCallback?.onVolumeSetRequest(volume)
    }

    override fun onVolumeUpdateRequest(route: Any, direction: Int) {
        val holder = targetRef.get() as VolumeTargetHolder? ?: return
        holder.volumeCallback?.onVolumeUpdateRequest(direction)
    }
}
