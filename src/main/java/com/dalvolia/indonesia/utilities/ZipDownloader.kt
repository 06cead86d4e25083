/*
 * Downloads a zip archive over HTTP and extracts it into a freshly cleared "unzipped" folder under
 * the app's files directory. download starts the work on a supervisor scope bound to the IO
 * dispatcher and logs an IOException instead of rethrowing it. downloadZip writes the archive to a
 * fixed cache file, and unzip reads that same file, so the two must run in that order.
 */
package com.dalvolia.indonesia.utilities

import android.content.Context
import android.util.Log
import com.dalvolia.indonesia.injector.module.IoDispatcher
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.io.copyTo
import kotlin.io.use

class ZipDownloader @Inject constructor(
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    private val okHttpClient = OkHttpClient()
    /**
     * Because of the SupervisorJob, one failed download does not cancel the scope or other
     * downloads that are running.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)


    fun download(zipUrl: String) {
        scope.launch {
            try {
                downloadAndExtract(zipUrl)
            } catch (e: IOException) {
                Log.e("ZipDownloader", "Download or extraction failed", e)
            }
        }
    }

    internal suspend fun downloadAndExtract(url: String) {
        // The blocking HTTP call and the file IO stay on the IO dispatcher even when this method
        // is called directly.
        withContext(ioDispatcher) {
            val zipFile = downloadZip(url)
            unzip(zipFile)
        }
    }

    internal fun downloadZip(url: String): File {
        val request = Request.Builder().url(url).build()
        val response = okHttpClient.newCall(request).execute()
        // A response that is not a 2xx status becomes an IOException, which download then logs.
        if (!response.isSuccessful) throw IOException("Download failed: ${response.message}")

        // The file name is fixed, so each download overwrites the previous archive in the cache.
        val tempFile = File(context.cacheDir, "temp.zip")
        response.body?.byteStream()?.use { inputStream ->
            FileOutputStream(tempFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }

        return tempFile
    }

    internal fun unzip(zipFile: File) {
        // Any earlier extraction is deleted, so the folder holds only this archive's entries.
        val targetDir = File(context.filesDir, "unzipped").apply {
            if (exists()) deleteRecursively()
            mkdirs()
        }

        Log.d("ZipDownloader", "targetDir: $targetDir")
        ZipInputStream(zipFile.inputStream()).use { zipIn ->
            var entry = zipIn.nextEntry
            while (entry != null) {
                // Only the last path segment is kept, so the tree is flattened: "img/icons/a.png"
                // becomes unzipped/a.png, and a later entry with the same base name overwrites an
                // earlier one.
                val file = File(targetDir, File(entry.name).name)
                if (entry.isDirectory) {
                    file.mkdirs()
                } else {
                    file.parentFile?.mkdirs()
                    // A directory of the same name, for example one created by an earlier
                    // directory entry, is removed so the file can be written at that path.
                    if (file.exists() && file.isDirectory) {
                        file.delete() // Remove conflicting directory
                    }
                    file.outputStream().use { zipIn.copyTo(it) }
                }
                Log.d("ZipDownloader", "Extracted: $file")
                zipIn.closeEntry()
                entry = zipIn.nextEntry
            }
        }
    }
}
