package app.imagecache

import android.content.Context
import kotlinx.coroutines.CoroutineScope

// Coroutine block that clears Glide's disk cache for the given context
fun clearImageDiskCacheTask(context: Context): suspend CoroutineScope.() -> Unit = {
    clearImageDiskCacheInternal(context)
}
