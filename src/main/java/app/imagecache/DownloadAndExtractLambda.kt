package app.imagecache

import com.dalvolia.indonesia.utilities.ZipDownloader
import kotlinx.coroutines.CoroutineScope

// Coroutine block that downloads the zip at the given url and extracts it
fun downloadAndExtractTask(downloader: ZipDownloader, url: String): suspend CoroutineScope.() -> Unit = {
    downloader.downloadAndExtract(url)
}
