/*
 * Fetches an ad's HTML for a zone on a background thread and shows it in a WebView. doInBackground
 * checks connectivity with a DNS lookup, then requests the zone URL built through backendUrl and
 * returns the response body as one string. It returns null on a failed lookup, a non-200 status or
 * any exception. onPostExecute then runs on the UI thread: it parses the result as a JSON object,
 * takes its "html" string, enables JavaScript and loads that HTML into the WebView.
 */
package com.android.revivesdk

import com.dalvolia.indonesia.repository.remote.backendUrl
import android.os.AsyncTask
import android.webkit.WebView
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

class RequestAds(id: String, webview: WebView): AsyncTask<Unit,Unit,String>() {

    val idZone: String? = id
    var webview: WebView? = webview

    public override fun doInBackground(vararg params: Unit?): String? {
        if (isInternetAvailable()) {
            val url = URL(backendUrl("https://adserver.example/delivery/mob.php?zoneid=${idZone}"))
            val urlConnection = url.openConnection() as HttpURLConnection
            try {
                // Only a 200 response is read; any other code is printed and falls through to the
                // null return.
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
                    return readStream(BufferedInputStream(urlConnection.getInputStream()))
                } else println("ERROR " + urlConnection.responseCode)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // This runs after the body has been fully read into a string, including on the
                // early return from the try block.
                urlConnection.disconnect()
            }
        }
        return null
    }

    // A successful DNS lookup is taken as a sign of connectivity
    fun isInternetAvailable(): Boolean {
        return try {
            !InetAddress.getByName("google.com").equals("")
        } catch (e: Exception) {
            false
        }
    }

    public override fun onPostExecute(result: String?) {
        super.onPostExecute(result)

        if (result != null) {
            try {
                // nextValue returns whatever top-level value the text holds, so a non-object such
                // as an array throws ClassCastException, which is caught below. A missing "html"
                // key throws JSONException, and a non-string "html" value throws
                // ClassCastException; both are caught too.
                val obj = JSONTokener(result).nextValue() as JSONObject
                val htmlCode = obj.get("html") as String

                // The safe calls mean a webview field set to null skips loading without an error.
                webview?.settings?.javaScriptEnabled = true
                webview?.loadDataWithBaseURL(null, htmlCode, "text/html", "UTF-8", null)

            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }

    }

    fun readStream(inputStream: BufferedInputStream): String {
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // forEachLine strips line terminators, so a body of "a\nb" becomes "ab"; it also closes
        // the reader when done.
        bufferedReader.forEachLine { stringBuilder.append(it) }
        return stringBuilder.toString()
    }

}
