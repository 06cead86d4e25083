/*
 * Uploads stored analytics sessions when the system runs this job. onStartJob reads device details
 * and asks DaDbManager for one JSON object per stored session. It wraps each one in an envelope of
 * device fields plus a one-item "sessions" array. It then starts a thread per session that posts
 * the envelope gzipped through postGzipJson. Only after the post returns normally does that thread
 * delete the session's rows by session_start, so rows from a failed upload stay for a later run.
 */
package com.pelsatra.detik_analytics.api.service

import com.dalvolia.indonesia.repository.remote.backendUrl
import android.app.job.JobParameters
import android.app.job.JobService
import android.os.Build
import android.text.TextUtils
import androidx.work.Configuration
import com.pelsatra.detik_analytics.api.DetikTracker
import com.pelsatra.detik_analytics.internal.storage.DaDbManager
import com.pelsatra.detik_analytics.internal.storage.PrefManager
import com.pelsatra.detik_analytics.internal.util.Util
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.GZIPOutputStream

class JobTrackerService : JobService() {

    private lateinit var mScreenResolution: String
    /**
     * Set anew at the start of every onStartJob; the upload threads use it to call
     * clearSentCollection after each post.
     */
    internal lateinit var mDbManager: DaDbManager
    private lateinit var mVersionName: String

    override fun onStartJob(jobParameters: JobParameters): Boolean {
        mScreenResolution = Util.getScreenResolution(applicationContext)
        mDbManager = DaDbManager.getInstance(applicationContext)
        PrefManager.getInstance(applicationContext)
        mVersionName = Util.gerVersionName(applicationContext)
        // With no network nothing is read or sent, and the stored sessions wait for a later job.
        if (Util.isNetworkConnected(applicationContext)) {
            val collection = mDbManager.getSessionCollectionArray()
            if (collection != null && collection.isNotEmpty()) {
                for (collectionItem in collection) {
                    // getSessionCollectionArray can return null entries for sessions whose build
                    // found no rows, and these are skipped.
                    if (collectionItem != null) {
                        val vendorId = DetikTracker.getDeviceVendorID()
                        val dataTosend = JsonObject()
                        // An exception while filling the envelope is only logged, so the thread
                        // below still posts whatever fields were added before it.
                        try {
                            // Both device ids are sent only when the vendor id is non-empty; the
                            // device id is never sent alone.
                            if (vendorId.isNotEmpty()) {
                                dataTosend.addProperty("device_id", DetikTracker.getDeviceID())
                                dataTosend.addProperty("device_vendor_id", vendorId)
                            }
                            dataTosend.addProperty("device_name", Build.MODEL)
                            dataTosend.addProperty("device_brand", Build.MANUFACTURER)
                            dataTosend.addProperty("os_version", Build.VERSION.RELEASE)
                            dataTosend.addProperty("sdk_version", "1.1")
                            dataTosend.addProperty("screen_resolution", mScreenResolution)
                            if (!TextUtils.isEmpty(mVersionName))
                                dataTosend.addProperty("app_version", mVersionName)
                            val sessionArray = JsonArray()
                            sessionArray.add(collectionItem)
                            dataTosend.add("sessions", sessionArray)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // upload the session in the background, then drop it from the local store
                        val uploaderThread = Thread {
                            try {
                                postGzipJson(dataTosend.toString())
                                // Runs only if postGzipJson returned normally; a missing
                                // session_start makes asLong throw, which is logged and leaves the
                                // rows in place.
                                mDbManager.clearSentCollection(collectionItem.get("session_start").asLong)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Each session gets its own thread, so uploads run in parallel and the
                        // loop does not wait for them.
                        uploaderThread.start()
                    }
                }
            }
        }

        // Returning false tells JobScheduler the job's work is finished, while the started threads
        // may still be running.
        return false
    }

    override fun onStopJob(jobParameters: JobParameters): Boolean {
        // Returning false asks the system not to reschedule the job when it is stopped.
        return false
    }


    companion object {
        const val JOB_ID_MIN = 0

        @JvmStatic
        @Throws(IOException::class)
        fun postGzipJson(jsonString: String) {
            // Trailing slashes are trimmed so the path is joined with exactly one slash; a base
            // ending in "/" yields ".../detikanalytic/__dtm.gif", not "//detikanalytic".
            val domainHost = backendUrl("https://${DetikTracker.domainHost}").trimEnd('/')
            val url = URL("$domainHost/detikanalytic/__dtm.gif")
            val conn = url.openConnection() as HttpURLConnection
            conn.doInput = true
            conn.doOutput = true
            conn.useCaches = false
            conn.requestMethod = "POST"
            conn.setRequestProperty("Content-Encoding", "gzip")
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Content-type", "application/octet-stream")

            // The JSON is written as UTF-8 bytes compressed with gzip, matching the
            // Content-Encoding header; close() writes the gzip trailer before the response code is
            // requested.
            val os = GZIPOutputStream(conn.outputStream)
            os.write(jsonString.toByteArray())
            os.flush()
            os.close()

            val status = conn.responseCode
            // A non-2xx status throws an IOException, and the response body is not
            // read.
            if (status !in 200..299) throw IOException("HTTP $status")
            val `in` = conn.inputStream
            val bytes = ByteArrayOutputStream()
            val buffer = ByteArray(256)
            // The response body is read 256 bytes at a time until read returns -1 at end of
            // stream, and the collected bytes are not returned.
            while (true) {
                val bytesRead = `in`.read(buffer, 0, buffer.size)
                if (bytesRead == -1) break
                bytes.write(buffer, 0, bytesRead)
            }
            bytes.flush()
            bytes.toByteArray()
            `in`.close()
        }

    }

    init {
        Configuration.Builder()
            .setJobSchedulerJobIdRange(JobTrackerService.JOB_ID_MIN, 1000)
    }
}
