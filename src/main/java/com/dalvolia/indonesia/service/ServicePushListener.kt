/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications.
 * onMessageReceived copies the message's data map into a Bundle, reports the message id through
 * NotificationRepository on an IO coroutine, and hands the Bundle to routeNotification, which
 * picks a builder by the lower-cased "jenis" value. Each builder method makes its own Intent,
 * wraps it in a one-shot immutable PendingIntent and posts on channel "Apps" or "breakingnews"
 * with an id taken from the clock. onCreate must run first: it sets the Glide RequestManager that
 * getBitmapFromUrl needs and injects the two repositories used by onMessageReceived and
 * onNewToken.
 */
package com.dalvolia.indonesia.service

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerApplication
import com.dalvolia.indonesia.controller.ControllerChannel
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityCollectionMarketflash
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityPaginationHome
import com.dalvolia.indonesia.repository.NotificationRepository
import com.dalvolia.indonesia.repository.local.RepositorySettings
import com.dalvolia.indonesia.utilities.UtilImage
import com.dalvolia.indonesia.utilities.extensions.getIntentNotification
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Suppresses lint's warning that this service is not declared in the manifest.
 */
@SuppressLint("Registered")
class ServicePushListener : FirebaseMessagingService() {

    /**
     * Set by the component injection in onCreate; reading it before that throws
     * UninitializedPropertyAccessException. onNewToken writes the push token into it.
     */
    @Inject
    lateinit var repositorySettings: RepositorySettings

    /**
     * Injected in onCreate; used only to report each received message from the IO scope.
     */
    @Inject
    lateinit var repositoryNotification: NotificationRepository

    /**
     * Parent job of scope, so cancelling it would also cancel any receipt report still running.
     */
    val job: CompletableJob = Job()
    /**
     * Background scope on the IO dispatcher; launches here do not block onMessageReceived.
     */
    private val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Stays null until onCreate runs; getBitmapFromUrl uses it through ?.let, so while it is null
     * that path posts nothing.
     */
    private var requestManager: RequestManager? = null


    /**
     * Posts on channel "breakingnews" with the downloaded bitmap as the large icon; its only
     * caller is onResourceReady in getBitmapFromUrl when "argument_type" is "type_breaking".
     * Tapping opens the intent that getIntentNotification builds from "url" and "id".
     */
    private fun buildNotificationBreakingNews(bitmap: Bitmap, bundle: Bundle) {

        val notificationBuilder: NotificationCompat.Builder
        val notificationManager: NotificationManager
        // The epoch millisecond count is larger than an Int, so toInt keeps only its low 32 bits;
        // the id can be negative, and two posts in the same millisecond share an id, so the later
        // replaces the earlier.
        val timestamp = (System.currentTimeMillis()).toInt()

        val channelID = "breakingnews"

        // On Android 8 and later the channel's own sound setting wins over setSound; below that
        // this default tone is played.
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var intent: Intent?

        val id = bundle.getString("id")
        val url = bundle.getString("url")

        // A missing "url" becomes an empty string, while a missing "id" is passed on as null.
        intent = getIntentNotification(url.orEmpty(), id)

        // A request code from the clock keeps this PendingIntent apart from earlier ones, so
        // FLAG_UPDATE_CURRENT does not rewrite their extras; FLAG_ONE_SHOT lets it fire once, and
        // Android 12 and later require an explicit mutability flag such as FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getActivity(this,
                (System.currentTimeMillis()).toInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // A message without "title" falls back to the app name.
        var title = bundle.getString("title")

        if (title == null) {
            title = resources.getString(R.string.app_name)
        }

        // setWhen(0) sets the notification's time to the epoch, not the moment it was posted.
        notificationBuilder = NotificationCompat.Builder(this, channelID)
                .setColor(ContextCompat.getColor(this, R.color.color_notification))
                .setWhen(0)
                .setSmallIcon(UtilImage.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(bundle.getString("content"))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setLargeIcon(bitmap)

        notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(timestamp, notificationBuilder.build())

    }



    /**
     * Opens ActivityPaginationHome with the given type and "id"; routeNotification calls it with
     * "cnbctv" and no url, or with "topik" and the message's "url". The collapsed view shows
     * "content" while the expanded BigTextStyle shows "argument_content".
     */
    fun showTypedNotification(bundle: Bundle, type :String, url : String?){

        val notificationBuilder: NotificationCompat.Builder
        val notificationManager: NotificationManager
        val timestamp = (System.currentTimeMillis()).toInt()
        val chanelID = "Apps"
        val intent: Intent
        val pendingIntent: PendingIntent
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // The home screen is opened directly rather than through getIntentNotification, so the
        // extras below are the only data it receives.
        intent = Intent(baseContext, ActivityPaginationHome::class.java)

        intent.putExtra("argument_type", type)
        intent.putExtra("argument_content_origin", "Push Notification")
        intent.putExtra("notifid", bundle.getString("id"))
        intent.action = "action_home"
        // NEW_TASK is needed to start an activity from outside one, and CLEAR_TASK drops the
        // existing task so home starts as its fresh root.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // The url extra is added only when present, so for "cnbctv" the activity sees no
        // "argument_url" key at all.
        url?.let {
            intent.putExtra("argument_url", it)
        }

        pendingIntent = PendingIntent.getActivity(this,
                (System.currentTimeMillis()).toInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        var title = bundle.getString("title")

        if (title == null) {
            title = getString(R.string.app_name)
        }

        notificationBuilder = NotificationCompat.Builder(this, chanelID)
                .setColor(ContextCompat.getColor(this, R.color.color_notification))
                .setWhen(0)
                .setSmallIcon(UtilImage.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(bundle.getString("content"))
                .setStyle(NotificationCompat.BigTextStyle().bigText(bundle.getString("argument_content")))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

        notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(timestamp, notificationBuilder.build())

    }

    /**
     * Runs synchronously: it waits for the image download before posting, and any load error is
     * thrown back to routeNotification, whose catch falls back to the host check. Posts on channel
     * "breakingnews" with the same tap intent as the breaking-news builder.
     */
    fun showImageNotification(bundle: Bundle, mediaUrl : String){


        val notificationBuilder: NotificationCompat.Builder
        val notificationManager: NotificationManager
        val timestamp = (System.currentTimeMillis()).toInt()


        val chanelID = "breakingnews"

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        var intent: Intent?

        val id = bundle.getString("id")
        val url = bundle.getString("url")

        intent = getIntentNotification(url.orEmpty(), id)

        val pendingIntent = PendingIntent.getActivity(this,
                (System.currentTimeMillis()).toInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        var title = bundle.getString("title")

        if (title == null) {
            title = resources.getString(R.string.app_name)
        }

        notificationBuilder = NotificationCompat.Builder(this, chanelID)
                .setColor(ContextCompat.getColor(this, R.color.color_notification))
                .setWhen(0)
                .setSmallIcon(UtilImage.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(bundle.getString("content"))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)



        // submit().get() blocks the calling thread until Glide finishes and throws if the load
        // fails; Glide rejects this call on the main thread, and onMessageReceived runs off it.
        val bitmap = Glide.with(applicationContext)
                .asBitmap()
                .load(mediaUrl)
                .submit()
                .get()

        // The cast picks the Bitmap overload of bigLargeIcon; passing null hides the large icon in
        // the expanded view so the picture is not shown twice.
        notificationBuilder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null as Bitmap?))
        // The same bitmap is the large icon in the collapsed view.
        notificationBuilder.setLargeIcon(bitmap)

        notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(timestamp, notificationBuilder.build())
    }


    /**
     * Plain text notification on channel "Apps" with the same tap intent as the image builders;
     * getBitmapFromUrl uses it when "image" is empty, for "type_content", and when the image load
     * fails.
     */
    fun showBasicNotification(bundle: Bundle){

        val notificationBuilder: NotificationCompat.Builder
        val notificationManager: NotificationManager
        val timestamp = (System.currentTimeMillis()).toInt()
        val chanelID = "Apps"

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent: Intent

        val id = bundle.getString("id")
        val url = bundle.getString("url")

        intent = getIntentNotification(url.orEmpty(), id)

        val pendingIntent = PendingIntent.getActivity(this,
                (System.currentTimeMillis()).toInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        var title = bundle.getString("title")

        if (title == null) {
            title = resources.getString(R.string.app_name)
        }

        notificationBuilder = NotificationCompat.Builder(this, chanelID)
                .setColor(ContextCompat.getColor(this, R.color.color_notification))
                .setWhen(0)
                .setSmallIcon(UtilImage.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(bundle.getString("content"))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)

        notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(timestamp, notificationBuilder.build())

    }

    /**
     * Text-only article notification that opens ActivityPaginationHome with only the origin and
     * "id" extras, so no url or type reaches the activity.
     */
    private fun showArticleNotification(bundle: Bundle) {

        val notificationBuilder: NotificationCompat.Builder
        val notificationManager: NotificationManager
        val timestamp = (System.currentTimeMillis()).toInt()
        val chanelID = "Apps"
        val intent: Intent
        val pendingIntent: PendingIntent
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        intent = Intent(baseContext, ActivityPaginationHome::class.java)

        intent.action = "action_home"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        intent.putExtra("argument_content_origin", "Push Notification")
        intent.putExtra("notifid", bundle.getString("id"))

        pendingIntent = PendingIntent.getActivity(this,
                (System.currentTimeMillis()).toInt(),
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // The title comes from "argument_title", and the collapsed text below comes from "title",
        // not "content".
        var title = bundle.getString("argument_title")

        if (title == null) {
            title = resources.getString(R.string.app_name)
        }

        notificationBuilder = NotificationCompat.Builder(this, chanelID)
                .setColor(ContextCompat.getColor(this, R.color.color_notification))
                .setWhen(0)
                .setSmallIcon(UtilImage.getNotificationIcon())
                .setContentTitle(title)
                .setContentText(bundle.getString("title"))
                .setStyle(NotificationCompat.BigTextStyle().bigText(bundle.getString("argument_content")))
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)



        notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(timestamp, notificationBuilder.build())

    }

    /**
     * Picks one notification form from "jenis". The unassigned locals declared here are each
     * assigned once inside whichever branch uses them.
     */
    private fun routeNotification(bundle: Bundle) {

        val notificationBuilder: NotificationCompat.Builder
        val notificationManager: NotificationManager
        var pendingIntent: PendingIntent
        val timestamp = (System.currentTimeMillis()).toInt()
        val chanelID = "Apps"
        var intent: Intent

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // A missing "jenis" becomes "other" and lands in the else branch; matching ignores case,
        // so "Artikel" also takes the "artikel" branch.
        when ((bundle.getString("jenis") ?: "other").lowercase(Locale.getDefault())) {

            "artikel" -> {

                try {

                    // An absent "mediaUrl" falls back to a non-empty default, so it also goes to
                    // showImageNotification; only an explicitly empty value takes the else branch.
                    val mediaUrl = bundle.getString("mediaUrl")?: "Sample Portal"

                    if(mediaUrl != ""){
                      showImageNotification(bundle, mediaUrl)
                    }else{

                        val isCnbcUrl = bundle.getString("url")?: "Sample Portal"


                        // A url containing the fixed host, in any case, goes through the image
                        // path in getBitmapFromUrl; any other url gets a text-only article
                        // notification.
                        if (isCnbcUrl.contains("www.portal.example", ignoreCase = true)){
                            getBitmapFromUrl(bundle)
                        }else{
                            showArticleNotification(bundle)
                        }

                    }


                }catch (e: Exception){

                    // Any exception thrown in the try, such as a failed download in
                    // showImageNotification, ends here and repeats the same host test, so an
                    // article can still produce a notification without the picture.
                    val isCnbcUrl = bundle.getString("url")?: "Sample Portal"

                    if (isCnbcUrl.contains("www.portal.example", ignoreCase = true)){
                        getBitmapFromUrl(bundle)
                    }else{
                        showArticleNotification(bundle)
                    }
                }


            }

            "cnbctv" -> {
                // Sends no url, so the home screen gets only the type, origin and id.
                showTypedNotification(bundle, "cnbctv", null)
            }

            "marketflash" -> {
                // Strips the fixed market-flash prefix from "url"; if "url" is missing, the null
                // becomes the text "null" through toString.
                val url = bundle.getString("url")?.replace("https://www.portal.example/market-flash/", "").toString()
                // For a remainder of the form "D#N", date is "D"; without a "#", substringBefore
                // returns the whole string.
                val date = url.substringBefore("#")
                // Takes the text after the first "#", so "D#N" gives "N"; with no "#", indexOf
                // returns -1 and the id becomes the whole remainder.
                val id = url.substring(url.indexOf("#") + 1, url.length)
                // Eight digits in yyyyMMdd form are rewritten as dd/MM/yyyy, using the Indonesian
                // locale for both formats.
                val parseDate: DateFormat = SimpleDateFormat("yyyyMMdd", Locale("ID"))
                val formatDate: DateFormat = SimpleDateFormat("dd/MM/yyyy", Locale("ID"))
                // An unparseable date gives an empty string; a null result would be sent as the
                // text "null" by toString on the extra below.
                val lastDate: String? = try {
                    val parsedDate: Date? = parseDate.parse(date)
                    if (parsedDate != null) formatDate.format(parsedDate) else null
                } catch (e: ParseException) {
                    e.printStackTrace()
                    ""
                }

                val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                var urls =  ArrayList<String>()

                // Opens the market-flash collection screen; unlike the home intents, no action or
                // task flags are set on it.
                intent = Intent(baseContext, ActivityCollectionMarketflash::class.java)

                   val urldetail = bundle.getString("url")
                    urls.add( bundle.getString("url")?: "")
                    intent.putExtra("CNBC_ARGUMENT_MARKETFLASH_ID", id)
                    intent.putExtra("CNBC_ARGUMENT_MARKETFLASH_DATE", lastDate.toString())
                    intent.putExtra("CNBC_ARGUMENT_MARKETFLASH_TYPE", "CNBC_PARAM_MARKETFLASH_LAST_DATE")
                    intent.putExtra("argument_content_origin", "Push Notification")
                    intent.putExtra("argument_url", urldetail)
                    intent.putExtra("notifid", bundle.getString("id"))

                pendingIntent = PendingIntent.getActivity(this,
                        (System.currentTimeMillis()).toInt(),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                // Falls back to the app name when "title" is missing, as the other builders do.
                var title = bundle.getString("title")

                if (title == null) {
                    title = resources.getString(R.string.app_name)
                }

                notificationBuilder = NotificationCompat.Builder(this, chanelID)
                        .setColor(ContextCompat.getColor(this, R.color.color_notification))
                        .setWhen(0)
                        .setSmallIcon(UtilImage.getNotificationIcon())
                        .setContentTitle(title)
                        .setContentText(bundle.getString("content"))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent)

                notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.notify(timestamp, notificationBuilder.build())
            }

            "topik" -> {
                // Unlike "cnbctv", this passes the message's "url" on to the home screen.
                showTypedNotification(bundle, "topik", bundle.getString("url"))
            }

            else -> {
                // Every unknown or missing "jenis" opens the home screen with type
                // "argument_content_other", and the "url" extra may be null.
                intent = Intent(baseContext, ActivityPaginationHome::class.java)

                intent.action = "action_home"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

                intent.putExtra("argument_content_origin", "Push Notification")
                intent.putExtra("argument_type", "argument_content_other")

                intent.putExtra("argument_url", bundle.getString("url"))

                intent.putExtra("notifid", bundle.getString("id"))

                pendingIntent = PendingIntent.getActivity(this,
                        (System.currentTimeMillis()).toInt(),
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

                var title = bundle.getString("title")

                if (title == null) {
                    title = resources.getString(R.string.app_name)
                }

                notificationBuilder = NotificationCompat.Builder(this, chanelID)
                        .setColor(ContextCompat.getColor(this, R.color.color_notification))
                        .setWhen(0)
                        .setSmallIcon(UtilImage.getNotificationIcon())
                        .setContentTitle(title)
                        .setContentText(bundle.getString("content"))
                        .setStyle(NotificationCompat.BigTextStyle().bigText(bundle.getString("argument_content")))
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent)

                notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.notify(timestamp, notificationBuilder.build())
            }

        }
    }


    /**
     * Needs non-empty "image" and "argument_url", then loads "argument_image" asynchronously
     * through requestManager; "argument_type" in the callback decides which notification is
     * posted. With "image" empty it posts a basic notification at once, but with "argument_url"
     * empty or requestManager null nothing is posted.
     */
    private fun getBitmapFromUrl(bundle: Bundle) {

        val image = bundle.getString("image")

        if (!image.isNullOrEmpty()) {

            val url = bundle.getString("argument_url")

            if (!url.isNullOrEmpty()) {

                requestManager?.let { rm ->

                    rm.asBitmap()
                        ?.load(bundle.getString("argument_image"))
                        ?.into(object : CustomTarget<Bitmap>() {

                            // Runs once the bitmap is decoded. Only "type_breaking" uses the
                            // bitmap; "type_content" posts a basic notification, and any other
                            // type posts nothing.
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {

                                when (bundle.getString("argument_type")) {

                                    "type_breaking" -> {

                                        buildNotificationBreakingNews(resource, bundle)

                                    }

                                    "type_content" -> {

                                        showBasicNotification(bundle)

                                    }

                                }
                            }

                            // Nothing keeps a reference to the bitmap once the notification is
                            // built, so there is nothing to release here.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            // A failed image load still gives a plain notification with the same
                            // text and tap intent.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                super.onLoadFailed(errorDrawable)

                                showBasicNotification(bundle)

                            }


                        })
                }
            }
        } else {
            showBasicNotification(bundle)
        }
    }

    /**
     * Order matters: requestManager and the injected repositories must be set before any message
     * or token callback reads them. The builders post to channels "Apps" and "breakingnews", and
     * on Android 8 and later a notification on a channel that does not exist is not shown.
     */
    override fun onCreate() {
        requestManager = Glide.with(this)
        ControllerApplication.componentApplication.inject(this)
        ControllerChannel(this)
    }

    /**
     * Data payload values are strings, so each key is copied into the Bundle with putString and
     * read back by key in the builders.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val bundle = Bundle()
        for (key in remoteMessage.data.keys) {
            bundle.putString(key, remoteMessage.data[key])
        }

        // A message without "id" is still reported, with an empty string.
        val mitraId = remoteMessage.data["id"] ?: ""

        // Reports the received notification in the background
        scope.launch {
            repositoryNotification.sendNotificationReceived(mitraId)
        }

        // Any exception from routing is caught and dropped, so that message shows no notification
        // while the service keeps running; the receipt report has already been launched.
        try {
            routeNotification(bundle)
        } catch (e: Exception) {

        }
    }

    /**
     * Called each time the platform issues a new push token; the latest token overwrites the
     * stored one.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        repositorySettings.appFirebaseToken = token
    }

    companion object {
        const val CLASS_TAG = "Service Push Listener"
    }
}
