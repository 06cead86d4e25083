/*
 * Builds and launches Intents that move the user between screens, share plain text or open URLs,
 * as extension functions on Context so any Activity or other Context can call them. Most functions
 * create an explicit Intent for one target activity, attach extras under fixed string keys (some
 * held in the constants below), optionally set an action or flags, then call startActivity.
 * getIntentNotification instead returns its Intent unstarted. Some helpers delegate:
 * recommendationDetailBoxToDetail ends in toNewDetail, and toWebViewPage in openInAppBrowser.
 */
package com.dalvolia.indonesia.utilities.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher

import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityComment2018
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityDetailColumnist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityInAppBrowser
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexContent
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityIndexTag
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMarketDetail
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityMyInvestment
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationGallery
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.feature.userlayer.activity.ActivitySupportPlayer
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityTopikNewsList
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlist
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityWatchlistSearch
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityChannelDetail
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.model.Article
import com.dalvolia.indonesia.model.ModelChannel
import com.dalvolia.indonesia.model.ModelColumnist
import com.dalvolia.indonesia.model.ModelEvent
import com.dalvolia.indonesia.model.ModelMarketflash
import com.dalvolia.indonesia.model.recomendation.response.DataRecommendation
import com.dalvolia.indonesia.utilities.extensions.model.getArticleType

const val ARTICLE_KEY = "article"
const val MY_INVESTMENT_ORIGIN = "my_investment"
const val ARTICLE_CONTENT_ORIGIN = "article_content"
const val NOTIF_ID_KEY = "notifid"
const val DYNAMIC_LINK_ORIGIN = "dynamic_link"
const val AD_ORIGIN = "ad"
const val TITLE_KEY = "title"
const val CONTENT_KEY = "content"
const val DARK_MODE_KEY = "dark_mode"
/**
 * Aliases ARTICLE_CONTENT_ORIGIN, so both names carry the same value and a receiver cannot tell
 * the two origins apart.
 */
const val MARKET_FLASH_ORIGIN = ARTICLE_CONTENT_ORIGIN
const val ARTICLE_URL_KEY = "article_url"
const val URL_LIST_KEY = "url_list"
const val TITLE_LIST_KEY = "title_list"
const val TOPIC_ITEM_KEY = "topik item"
const val POSITION_KEY = "position"
const val IN_APP_BROWSER_ORIGIN = "in_app_browser"

/**
 * Passes the URL under the literal key "url" rather than a constant. FLAG_ACTIVITY_NEW_TASK lets
 * this start from a Context that is not an Activity, such as the application context.
 */
fun Context.openInAppBrowser(url: String) {
  ActivityInAppBrowser()
  val intent = Intent(this, ActivityInAppBrowser::class.java)
  intent.putExtra("url",url)
  intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  startActivity(intent)
}

/**
 * Does nothing when the article has no URL. The shared text is the title, or "CNBC Indonesia" when
 * the title is null, then a newline and the URL; a null title with URL u gives "CNBC
 * Indonesia\nu".
 */
fun Context.shareArticle(content: Article) {
  content.url?.let { url ->
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    val shareBody = "${content.title ?: "CNBC Indonesia"}\n$url"
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    // The chooser makes the user pick the target app each time, under the share dialog title
    // string.
    startActivity(Intent.createChooser(intent, getString(R.string.title_share_url_dialog)))
  }
}

/**
 * Same as shareArticle, except the title comes from the event while the URL, and the null check
 * that skips sharing, come from the article.
 */
fun Context.shareMoment(content: Article, data: ModelEvent) {
  content.url?.let { url ->
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    val shareBody = "${data.title ?: "CNBC Indonesia"}\n$url"
    intent.putExtra(Intent.EXTRA_TEXT, shareBody)
    startActivity(Intent.createChooser(intent, getString(R.string.title_share_url_dialog)))
  }
}

fun Context.toTopicContentList(item: Article){
  ActivityTopikNewsList()
  val intent= Intent(this,ActivityTopikNewsList::class.java)
  // Passing the Article object as an extra requires Article to be Parcelable or Serializable.
  intent.putExtra(TOPIC_ITEM_KEY,item)
  startActivity(intent)
}

fun Context.toMarketSearch(idCategory: String) {
  val intent = Intent(this, ActivityWatchlistSearch::class.java)
  intent.putExtra("idCategory", idCategory)
  startActivity(intent)
}

fun Context.toWatchlist() {
  startActivity(Intent(this, ActivityWatchlist::class.java))
}

@SuppressLint("StringFormatMatches")
fun Context.toMarketDetail(url: String, screen: String = "Market Data/%s/%s", marketTag: String = "") {
  val intent = Intent(this, ActivityMarketDetail::class.java)
  val codeStock = Uri.parse(url).getQueryParameter("name")
  intent.putExtra("url", url)
  intent.putExtra("name", codeStock)
  intent.putExtra("analytic", String.format(screen, marketTag, codeStock))
  startActivity(intent)
}

fun Context.toVideoVertical(articles: List<Article>, position: Int) {
  val intent = Intent(this, ActivityVerticalVideo::class.java)
  // Copies into an ArrayList because putParcelableArrayListExtra accepts only ArrayList; the
  // elements must be Parcelable.
  intent.putParcelableArrayListExtra(CONTENT_KEY, ArrayList(articles))
  intent.putExtra(POSITION_KEY, position)
  startActivity(intent)
}

/**
 * Opens the article detail from a URL alone, with optional parallel URL and title lists for moving
 * between articles.
 */
fun Context.toNewDetail(url: String, isDarkMode: Boolean = false, urlList: ArrayList<String> = arrayListOf(), titleList: ArrayList<String> = arrayListOf(), origin: String, flag: Int? = null, action: String? = null) {
  val intent = Intent(this, ActivityDetailArticle::class.java).apply {
    putExtra(ARTICLE_URL_KEY, url)
    if (isDarkMode) putExtra(DARK_MODE_KEY, true)
    putExtra("argument_content_origin", origin)
    // The lists are attached only when their sizes match; mismatched lists are both dropped
    // without notice. The default empty lists are equal in size, so two empty lists are attached.
    if (urlList.size == titleList.size) {
      putExtra(URL_LIST_KEY, urlList)
      putExtra(TITLE_LIST_KEY, titleList)
    }
    // setFlags replaces every flag on the Intent rather than adding to them.
    flag?.let { setFlags(it) }
    action?.let { setAction(it) }
  }
  startActivity(intent)
}

/**
 * Same as toNewDetail, but it hands over the whole Article instead of a URL, and origin may be
 * null.
 */
fun Context.toArticleDetail(article: Article, isDarkMode: Boolean = false, urlList: ArrayList<String> = arrayListOf(), titleList: ArrayList<String> = arrayListOf(), origin: String? = null, flag: Int? = null, action: String? = null) {
  val intent = Intent(this, ActivityDetailArticle::class.java).apply {
    putExtra(ARTICLE_KEY, article)
    if (isDarkMode) putExtra(DARK_MODE_KEY, true)
    putExtra("argument_content_origin", origin)
    if (urlList.size == titleList.size) {
      putExtra(URL_LIST_KEY, urlList)
      putExtra(TITLE_LIST_KEY, titleList)
    }
    flag?.let { setFlags(it) }
    action?.let { setAction(it) }
  }
  startActivity(intent)
}

fun Context.toIndexTag(tag: String) {
  val intent = Intent(this, ActivityIndexTag::class.java)
  intent.action = "action_tagging"
  intent.putExtra("argument_tagging", tag)
  startActivity(intent)
}

fun Context.openURLExternalBrowser(url: String) {
  val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
  browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
  // Checks that some installed activity can handle ACTION_VIEW for this URI; otherwise it shows a
  // short toast instead of letting startActivity throw.
  if (browserIntent.resolveActivity(packageManager) != null) {
    startActivity(browserIntent)
  } else {
    Toast.makeText(this, "Browser Tidak Dapat Ditemukan", Toast.LENGTH_SHORT).show()
  }
}

fun Context.openRecommendationIndex() {
  val intent = Intent(this, ActivityPaginationHome::class.java)
  // NEW_TASK combined with CLEAR_TASK clears the existing task, so the home screen becomes its
  // only activity.
  intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
  startActivity(intent)
}

fun Context.toChannelContentList(channel: ModelChannel) {
  // Both branches send the channel under the same "channel" key; only the target screen differs by
  // id.
  val intent = when (channel.id) {
    // Channel 78 has its own screen
    78 -> Intent(this, ActivityCuapCuan::class.java).apply {
      putExtra("channel", channel)
    }
    else -> Intent(this, ActivityChannelDetail::class.java).apply {
      putExtra("channel", channel)
    }
  }
  startActivity(intent)
}

fun Context.toIndexContent(title: String, content: ArrayList<Article>) {
  val intent = Intent(this, ActivityIndexContent::class.java)
  intent.putExtra(TITLE_KEY, title)
  intent.putParcelableArrayListExtra(CONTENT_KEY, content)
  startActivity(intent)
}

fun Context.toColumnistDetail(columnist: ModelColumnist) {
  val intent = Intent(this, ActivityDetailColumnist::class.java)
  intent.action = "action_columnist"
  intent.putExtra("argument_columnist", columnist)
  startActivity(intent)
}

fun Context.toMarketFlash(marketFlash: ModelMarketflash?) {
  val intent = Intent(this, ActivityCollectionMarketflash::class.java)
  // A null marketFlash still adds both extras, with null values, while the type and origin extras
  // are always fixed strings.
  intent.putExtra("CNBC_ARGUMENT_MARKETFLASH_ID", marketFlash?.intidmarketflash)
  intent.putExtra("CNBC_ARGUMENT_MARKETFLASH_DATE", marketFlash?.dtpublished_timestamp)
  intent.putExtra("CNBC_ARGUMENT_MARKETFLASH_TYPE", "CNBC_PARAM_MARKETFLASH_LAST_DATE")
  intent.putExtra("argument_content_origin", "In App")
  startActivity(intent)
}

fun Context.openMyInvestment(code: String? = null, marketType: String? = null) {
  val intent = Intent(this, ActivityMyInvestment::class.java)
  // marketType is attached only together with a code; a marketType given without a code is
  // ignored.
  if (code != null) {
    intent.putExtra("code", code)
    intent.putExtra("marketType", marketType)
  }
  startActivity(intent)
}

/**
 * Like openRecommendationIndex, it clears the task and restarts the home screen, but it also
 * carries the code and marketType.
 */
fun Context.openLandingPage(code: String, marketType: String? = null) {
  val intent = Intent(this, ActivityPaginationHome::class.java)
  intent.putExtra("code", code)
  intent.putExtra("marketType", marketType)
  intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
  startActivity(intent)
}

fun Context.openFullScreen(
  launcher:ActivityResultLauncher<Intent>? = null,
  isLive: Boolean,
  hls: String,
  content: Article? = null,
  currentPosition: Long? = null,
  is3Sec: Boolean = false,
  is25Percent: Boolean = false,
  is50Percent: Boolean = false,
  is75Percent: Boolean = false,
  isFinished: Boolean = false
) {
  val intent = Intent(this, ActivitySupportPlayer::class.java).apply {
    // The action tells the player whether the stream is live or on demand.
    action = if (isLive) "action_live" else "action_video"
    putExtra("argument_video", hls)
    putExtra("argument_position", currentPosition)
    // The viewing milestone flags are sent only for live streams; for on-demand video they are
    // left off.
    if (isLive) {
      putExtra("argument_video_3_sec", is3Sec)
      putExtra("argument_video_25_percent", is25Percent)
      putExtra("argument_video_50_percent", is50Percent)
      putExtra("argument_video_75_percent", is75Percent)
      putExtra("argument_video_finished", isFinished)
    }
    // Title, id, page type and channel are added only when an article is given.
    content?.let {
      putExtra("argument_title", content.title)
      putExtra("id", content.newsId)
      putExtra("article_page_type", content.getArticleType())
      putExtra("article_page_chanel", content.idKanal)
    }

  }

  // With a launcher the caller can receive a result from the player; without one it is a plain
  // start that returns no result.
  if(launcher != null){
    launcher.launch(intent)
  }else{
    startActivity(intent)
  }
}

fun Context.toCommentPage(content: Article, origin: String) {
  val intent = Intent(this, ActivityComment2018::class.java).apply {
    action = "action_comment"
    putExtra("argument_content", content)
    putExtra("argument_content_origin", origin)
  }
  startActivity(intent)
}

fun Context.navigateToPaginationGalleryMulti(contentData: Article?, position: Int = 0, isMultiPhoto: Boolean) {
  val intent = Intent(this, ActivityPaginationGallery::class.java)
  // The multi-photo branch sends the article's whole photo collection, the starting position and
  // the article itself.
  if (isMultiPhoto) {
    intent.apply {
      action = "action_photo_multi"
      putExtra("argument_position", position)
      putExtra("argument_title", contentData?.title)
      putExtra("argument_url", contentData?.url)
      putExtra("argument_photo", contentData?.photos)
      putExtra("argument_content", contentData)
    }
  } else if (contentData != null) {
    // Takes the first image and replaces its description and title with the article's summary and
    // title; an empty image list leaves image null.
    contentData.images?.let { images ->
      val image = images.firstOrNull()?.copy(
        desc = contentData.summary, title = contentData.title
      )
      intent.apply {
        action = "action_photo_single"
        putExtra("argument_position", 0)
        putExtra("argument_title", image?.title)
        putExtra("argument_photo", image)
        // Falls back to a fixed site host when the article has no URL.
        putExtra("argument_url", contentData.url ?: "www.cnbcindonesia.com")
        putExtra("id", contentData.newsId)
      }
    }
  }
  // These metadata extras are added in every case, with nulls when contentData is null.
  intent.putExtra("argument_article_title", contentData?.title)
  intent.putExtra("argument_article_channel", contentData?.namaKanal)
  intent.putExtra("argument_reporter", contentData?.reporter)
  intent.putExtra("argument_photographer", contentData?.fotografer)

  startActivity(intent)
}

/**
 * Builds the Intent without starting it. NEW_TASK with CLEAR_TASK makes the detail screen start a
 * fresh task, and the origin label is always "Push Notification".
 */
fun Context.getIntentNotification(url: String, notificationId: String?): Intent {
  val intent = Intent(this, ActivityDetailArticle::class.java)
  intent.action = "action_detail_article"
  intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
  intent.putExtra(ARTICLE_URL_KEY, url)
  intent.putExtra(NOTIF_ID_KEY, notificationId)
  intent.putExtra("argument_content_origin", "Push Notification")
  return intent
}

/**
 * Opens the recommended article at position in the new detail, with the whole box as the list to
 * swipe through.
 */
fun Context.recommendationDetailBoxToDetail(contents: List<DataRecommendation>, position: Int) {
  // Null URLs and titles become empty strings, so both lists always match contents in size and
  // toNewDetail always attaches them.
  val urlList = ArrayList(contents.map { it.url ?: "" })
  val titleList = ArrayList(contents.map { it.extra?.title ?: "" })
  // position must be within contents or urlList[position] throws IndexOutOfBoundsException; with 3
  // items and position 1, the second URL opens with all three in the lists.
  toNewDetail(urlList[position], urlList = urlList, titleList = titleList, origin = "Rekomendasi")
}

/**
 * Shows a web page (for example a stream URL) in the in-app browser.
 */
fun Context.toWebViewPage(url: String) = openInAppBrowser(url)
