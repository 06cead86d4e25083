/*
 * Handles taps on custom-format native ads by sending the ad's "URL" text either to in-app screens
 * or to an external viewer. It also gives Lottie a network cache directory under the app cache.
 */
package app.ads

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.airbnb.lottie.L
import com.airbnb.lottie.network.LottieNetworkCacheProvider
import com.dalvolia.indonesia.utilities.UtilURL
import com.dalvolia.indonesia.utilities.extensions.toNewDetail
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import java.io.File

/**
 * An empty URL does nothing. A URL that checkBaseUrl recognizes opens in-app detail, tagged with
 * origin "ad", or goes to checkContentUrl. Any other URL launches an ACTION_VIEW intent. The cast
 * throws if the asset text is null.
 */
class AdClickHandler(val context: Context) : NativeCustomFormatAd.OnCustomClickListener, LottieNetworkCacheProvider { override fun onCustomClick(ads: NativeCustomFormatAd, assetName: String) { val stringUrl = ads.getText("URL") as String; if (stringUrl.isNotEmpty()) { val baseUrl = UtilURL.checkBaseUrl(stringUrl); if (baseUrl != null) { if (UtilURL.isCNBCArticle(stringUrl)) context.toNewDetail(stringUrl, false, origin = "ad") else UtilURL.checkContentUrl(context, stringUrl); } else context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(stringUrl))); } } override fun getCacheDir(): File { /* Reads Lottie's debug flag; the value is unused. */ val debug = L.DBG; return File(context.cacheDir, "lottie_network_cache") } }
