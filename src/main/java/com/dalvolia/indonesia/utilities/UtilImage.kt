/*
 * Loads images into views with Glide using a few fixed presets, and holds the resource ids for
 * placeholders, the notification icon and the two bookmark states. The loaders that take a
 * nullable path swap a null or blank path for a fixed fallback string. They then chain format,
 * scaling, placeholder, error and disk-cache options before loading into the view. Breaking-news
 * loads center-crop and then round only the top corners. Cache clearing runs on a detached
 * coroutine that empties memory first and disk second.
 */
package com.dalvolia.indonesia.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.core.widget.ContentLoadingProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalvolia.indonesia.R
import com.dalvolia.indonesia.controller.ControllerCircleImage
import com.dalvolia.indonesia.widget.WidgetTouchImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object UtilImage {

    fun loadImageCenterWithoutPlaceholder(view: ImageView?, imagePath: String?) {
        // A null or whitespace-only path becomes the fixed fallback, so Glide gets a non-null
        // model. For example, " " loads the fallback, and if that fails the color placeholder is
        // shown as the error image. A null view skips the whole load.
        val path: String? = if (imagePath == null || imagePath.isBlank()) {
            "www.news-portal.example"
        } else {
            imagePath
        }

        view?.let {
            // RGB_565 stores 2 bytes per pixel instead of 4, so a 1000x500 bitmap takes about 1 MB
            // rather than 2 MB, at the cost of the alpha channel.
            Glide.with(it.context)
                .load(path)
                .apply(
                    RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .fitCenter()
                        .centerInside()
                        .placeholder(getIconPlaceholderCenter())
                        .error(getIconPlaceholderCenter())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(it)
        }
    }

    fun loadImageBreakingNews(mageView: ImageView, url: String, radius: Float) {
        // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left radii, so
        // with radius 8f only the two top corners are rounded. CenterCrop runs first, so the
        // rounding applies to the cropped bitmap.
        Glide.with(mageView.context)
                .load(url)
                .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
                .into(mageView)
    }

    /**
     * Same transform as the URL form, applied to a bundled drawable.
     */
    fun loadImageBreakingNews(imageView: ImageView, @DrawableRes drawableRes:Int, radius: Float) {
        Glide.with(imageView.context)
                .load(drawableRes)
                .transform(CenterCrop(), GranularRoundedCorners(radius, radius, 0f, 0f))
                .into(imageView)
    }

    // Memory cache is cleared on the main thread, disk cache on a background thread
    private suspend fun clearImageDiskCacheInternal(context: Context) {
        withContext(Dispatchers.Main) {
            Glide.get(context).clearMemory()
        }
        withContext(Dispatchers.IO) {
            Glide.get(context).clearDiskCache()
        }
    }

    fun clearImageDiskCache(context: Context){
        // Returns at once. The new scope is tied to no lifecycle, so the clearing is not cancelled
        // when the caller goes away.
        CoroutineScope(Dispatchers.Default).launch {
            clearImageDiskCacheInternal(context)
        }
    }

    /**
     * This is a color resource id, used as both placeholder and error by the centered loader only.
     */
    private fun getIconPlaceholderCenter(): Int {
        return R.color.icon_placeholder_background
    }

    /**
     * Used as both placeholder and error by the content-loading loader and the plain loader.
     */
    private fun getIconPlaceholderRatio(): Int {
        return R.drawable.iconplaceholderinternet
    }

    fun getNotificationIcon() : Int{
        return R.drawable.iconnotificationinternet
    }

    private fun getBookmarkIcon() : Int{
        return R.drawable.ic_bookmark
    }

    private fun getBookmarkIconAdded() : Int{
        return R.drawable.ic_bookmarked
    }

    @SuppressLint("RestrictedApi")
    fun loadImageWithCirclePlaceholder(view: ImageView?, imagePath: String?, placeholder: Int) {
        view?.let {
            // Clearing first keeps a recycled view from showing its previous image while the new
            // one loads.
            it.setImageDrawable(null)
            val path: String? = if (imagePath == null || imagePath.isBlank()) {
                "www.news-portal.example"
            } else {
                imagePath
            }

            // The placeholder id is resolved once through the restricted AppCompat API, which is
            // why the lint warning is suppressed. The same drawable then serves as both
            // placeholder and error.
            val drawable = AppCompatDrawableManager.get().getDrawable(view.context, placeholder)
            Glide.with(it.context)
                .load(path)
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .centerCrop()
                        .transform(ControllerCircleImage())
                        .placeholder(drawable)
                        .error(drawable)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(it)
        }
    }

    fun loadImageWithContentLoading(
        view: WidgetTouchImage?,
        imagePath: String?,
        contentLoading: ContentLoadingProgressBar
    ) {
        view?.let {
            it.setImageDrawable(null)
            val path: String? = if (imagePath == null || imagePath.isBlank()) {
                "www.news-portal.example"
            } else {
                imagePath
            }

            // The bar is shown before the request starts and is hidden by the listener on either
            // success or failure.
            contentLoading.show()
            Glide.with(it.context)
                .asBitmap()
                .load(path)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(getIconPlaceholderRatio())
                        .error(getIconPlaceholderRatio())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .listener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean {
                        contentLoading.hide()
                        // Returning false lets Glide still apply the error drawable to the view;
                        // true would mean the listener had handled it.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        contentLoading.hide()
                        // False again, so Glide sets the bitmap into the view itself.
                        return false
                    }
                })
                .into(it)
        }
    }

    // Forms with a context, as the older detail pager calls them; the view's own context is used.
    fun loadImageWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context?) = loadImageWithoutPlaceholder(view, imagePath)

    fun loadImageCenterWithoutPlaceholder(view: ImageView?, imagePath: String?, context: Context?) = loadImageCenterWithoutPlaceholder(view, imagePath)

    fun loadImageWithCirclePlaceholder(view: ImageView?, imagePath: String?, context: Context?, placeholder: Int) = loadImageWithCirclePlaceholder(view, imagePath, placeholder)

    fun loadImageWithoutPlaceholder(view: ImageView?, imagePath: String?) {
        view?.let {
            // Cleared the same way as in the circle loader; unlike that loader, this one crops to
            // fill and uses the ratio placeholder.
            it.setImageDrawable(null)
            val path: String? = if (imagePath == null || imagePath.isBlank()) {
                "www.news-portal.example"
            } else {
                imagePath
            }
            Glide.with(it.context)
                .load(path)
                .apply(
                    RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .fitCenter()
                        .centerCrop()
                        .placeholder(getIconPlaceholderRatio())
                        .error(getIconPlaceholderRatio())
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                )
                .into(it)
        }
    }

    /**
     * This is a member extension, so callers need UtilImage in scope, for example through
     * with(UtilImage) as the content helpers do. true picks the added-state icon.
     */
    fun ImageView.setBookmarkIcon(isBookmarked: Boolean) {
        val bookmarkIconRes = if (isBookmarked) getBookmarkIconAdded()
        else getBookmarkIcon()
        setImageResource(bookmarkIconRes)
    }

}
