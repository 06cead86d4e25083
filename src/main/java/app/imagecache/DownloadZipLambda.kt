package app.imagecache

import android.util.Log
import com.dalvolia.indonesia.utilities.ZipDownloader
import kotlinx.coroutines.CoroutineScope

// Downloads and unzips the archive; failures are logged instead of thrown
fun downloadAndExtractBlock(downloader: ZipDownloader, url: String): suspend CoroutineScope.() -> Any = {
    try {
        val file = downloader.downloadZip(url)
        Log.d("ZipDownloader", "Downloaded zip file: " + file.absolutePath)
        downloader.unzip(file)
        Unit
    } catch (e: Exception) {
        // The block yields Unit on success or Log.e's Int here, hence the Any type.
        Log.e("ZipDownloader", "Failed to download and extract zip", e)
    }
}
