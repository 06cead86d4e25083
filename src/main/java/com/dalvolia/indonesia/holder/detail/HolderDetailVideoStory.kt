/*
 * Shows a story's HTML body in a WebView and lets the hosting screen pause its media through the
 * DetailVideoStoryListener callback. Binding loads the markup with JavaScript and DOM storage
 * turned on. Pausing injects script that reaches into one embedded frame and stops each video and
 * audio element inside it.
 */
package com.dalvolia.indonesia.holder.detail

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import com.dalvolia.indonesia.databinding.HolderDetailVideoStoryBinding
import com.dalvolia.indonesia.feature.interfacelayer.DetailVideoStoryListener
import com.dalvolia.indonesia.model.detail.ModelDetailVideoStory

class HolderDetailVideoStory(override val binding: HolderDetailVideoStoryBinding) :
    HolderDetail<ModelDetailVideoStory>(binding), DetailVideoStoryListener {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onBind() {
        binding.contentHtml.apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            // Relative links and embedded frames in the markup resolve against the base URL
            // supplied with the data.
            loadDataWithBaseURL(data.baseUrl, data.content, "text/html", "utf-8", null)
        }
    }

    /**
     * Acts on the page loaded in onBind. It finds the frame by its id, then pauses every video and
     * audio element in that frame's document.
     */
    override fun onPauseVideoStory() {
        val javaScriptString = "var iframe = document.getElementById('idaudiocnbc'); // Mengambil iframe berdasarkan ID\n" +
                "    var iframeDocument = iframe.contentWindow.document; // Mengakses dokumen di dalam iframe\n" +
                "\n"+
                "    var mediaElements = iframeDocument.getElementsByTagName('video');\n" +
                "    if (mediaElements.length > 0) {\n" +
                "        for (var i = 0; i < mediaElements.length; i++) {\n" +
                "            mediaElements[i].pause(); // Mem-pause video\n" +
                "        }\n" +
                "    }\n" +
                "\n" +
                "    var audioElements = iframeDocument.getElementsByTagName('audio');\n" +
                "    if (audioElements.length > 0) {\n" +
                "        for (var i = 0; i < audioElements.length; i++) {\n" +
                "            audioElements[i].pause(); // Mem-pause audio\n" +
                "        }\n" +
                "    }"
        // The result callback ignores the returned value, so the pause is fire-and-forget.
        binding.contentHtml.evaluateJavascript(javaScriptString){ value -> }
    }
}
