/*
 * Clears Glide's memory cache on the main dispatcher, the thread Glide requires for clearMemory.
 */
package app.imagecache

import android.content.Context
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearImageMemoryCacheInternal(context: Context) =
    withContext(Dispatchers.Main) {
        Glide.get(context).clearMemory()
    }
