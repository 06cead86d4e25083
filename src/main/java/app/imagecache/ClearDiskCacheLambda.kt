/*
 * Clears Glide's disk cache on the IO dispatcher, because Glide does not allow that clear on the
 * main thread.
 */
package app.imagecache

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearImageDiskCacheInternal(context: Context) = withContext(Dispatchers.IO) {
    Glide.get(context).clearDiskCache()
}
