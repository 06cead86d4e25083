/*
 * Packs many zero-argument actions into one class: the switch picks the branch, and the single
 * captured value is cast to the type that branch needs. Most branches are short. They build bottom
 * sheets and adapters, read animation, painter or player state, return iterators, or unregister
 * and remove listeners. Branch 6 is a full bitmap decode for a BitmapFactoryDecoder: a bounds-only
 * pass, EXIF reading, choice of bitmap config, sampling and density scaling, the real decode, and
 * then EXIF correction into a DecodeResult. A captured value of the wrong type throws
 * ClassCastException.
 */
package app.actions

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager

import androidx.media3.common.Player
import androidx.media3.ui.compose.state.isReadyOrBuffering

import coil.compose.AsyncImagePainter
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import coil.decode.DecodeUtils
import coil.decode.ExifUtils
import coil.decode.ResourceMetadata
import coil.decode.isRotated
import coil.decode.isSwapped
import coil.size.isOriginal
import coil.util.toPx
import coil.util.toSoftware

import com.airbnb.lottie.compose.LottieAnimationState
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuan
import com.dalvolia.indonesia.adapter.cnbc2.CNBC2AdapterCuapCuanIndex
import com.dalvolia.indonesia.feature.interfacelayer.VerticalVideoListener
import com.dalvolia.indonesia.feature.userlayer.activity.ActivityVerticalVideo
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuan
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityCuapCuanIndex
import com.dalvolia.indonesia.feature.userlayer.activity.cnbc2.ActivityDetailArticle
import com.dalvolia.indonesia.feature.userlayer.fragment.cnbc2.FragmentDetailBottomSheet
import com.dalvolia.indonesia.holder.detail.HolderDetailBanner
import com.dalvolia.indonesia.utilities.NetworkConnectivityHelper
import com.dalvolia.indonesia.utilities.setMarginsInDp
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration

import java.io.File

import kotlin.math.roundToInt
import kotlin.time.AbstractLongTimeSource

import okio.buffer

import app.image.decode.ErrorTrackingSource

class SwitchedFunction0(
    val captures: Any?,
    val switch: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (switch) {
            0 -> {
                val activity = captures as ActivityVerticalVideo
                // A new sheet is built on every invoke; cases 0 and 3 differ only in which
                // activity's analytic helper they pass.
                FragmentDetailBottomSheet(activity.analyticEventHelper)
            }
            1 -> {
                val activity = captures as ActivityCuapCuan
                CNBC2AdapterCuapCuan(activity)
            }
            2 -> {
                val activity = captures as ActivityCuapCuanIndex
                CNBC2AdapterCuapCuanIndex(activity)
            }
            3 -> {
                val activity = captures as ActivityDetailArticle
                FragmentDetailBottomSheet(activity.analyticEventHelper)
            }
            4 -> {
                val state = captures as LottieAnimationState
                // The animation value is read as a Number and converted, so any numeric type
                // yields a Float.
                return (state.value as Number).toFloat()
            }
            5 -> (captures as AsyncImagePainter).request
            6 -> {
                val decoder = captures as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val source = decoder.source

                // The source is wrapped so that read errors are kept in exception. That field is
                // checked after each step that reads the stream and rethrown, so a read failure is
                // not hidden behind a partial or null decode result.
                val interceptedSource = ErrorTrackingSource(source.source())
                val bufferedSource = interceptedSource.buffer()

                // Decode the image dimensions.
                options.inJustDecodeBounds = true
                // peek() reads ahead without consuming the buffer, so the later full decode still
                // starts at the first byte.
                BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, options)
                interceptedSource.exception?.let { throw it }
                options.inJustDecodeBounds = false

                // Decode the EXIF data.
                val exifData = ExifUtils.getExifData(options.outMimeType, bufferedSource, decoder.exifOrientationPolicy)
                interceptedSource.exception?.let { throw it }

                // Apply the pre-inSampleSize modifications to the options.
                options.inMutable = false
                val requestOptions = decoder.options

                // Set the requested color space.
                if (requestOptions.colorSpace != null) options.inPreferredColorSpace = requestOptions.colorSpace

                // Set the requested alpha setting.
                options.inPremultiplied = requestOptions.premultipliedAlpha

                // Set the requested config.
                var config = requestOptions.config
                if (exifData.isFlipped || exifData.isRotated) {
                    // A rotated or flipped image needs a software config.
                    config = config.toSoftware()
                }
                // RGB_565 is chosen only when all three hold: it is allowed, the config is still
                // ARGB_8888 after the EXIF step, and the bounds pass reported image/jpeg.
                if (requestOptions.allowRgb565 &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg"
                ) {
                    // A JPEG has no alpha channel, so RGB_565 loses no alpha information.
                    config = Bitmap.Config.RGB_565
                }
                // outConfig comes from the bounds-only pass above.
                options.inPreferredConfig = if (options.outConfig === Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    // Keep RGBA_F16 when BitmapFactory reports it, unless a hardware config was requested.
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                // Calculate the image's dimensions after EXIF transformations are applied.
                val isSwapped = exifData.isSwapped
                // Swapped EXIF orientations exchange the axes, so a stored 4000x3000 image that is
                // swapped is treated as 3000 wide and 4000 high.
                val (srcWidth, srcHeight) = when (isSwapped) {
                    true -> options.outHeight to options.outWidth
                    false -> options.outWidth to options.outHeight
                }

                val metadata = source.metadata
                when {
                    // Input size == output size.
                    metadata is ResourceMetadata && requestOptions.size.isOriginal -> {
                        options.inSampleSize = 1
                        options.inScaled = true
                        options.inDensity = metadata.density
                        options.inTargetDensity = requestOptions.context.resources.displayMetrics.densityDpi
                    }
                    // Sampling can be applied.
                    srcWidth > 0 && srcHeight > 0 -> {
                        // An original size keeps the source dimensions; otherwise the requested
                        // size is converted to pixels with the request scale.
                        val dstWidth = if (requestOptions.size.isOriginal) srcWidth else requestOptions.size.width.toPx(requestOptions.scale)
                        val dstHeight = if (requestOptions.size.isOriginal) srcHeight else requestOptions.size.height.toPx(requestOptions.scale)

                        // Calculate the image's sample size.
                        options.inSampleSize = DecodeUtils.calculateInSampleSize(srcWidth, srcHeight, dstWidth, dstHeight, requestOptions.scale)

                        // The multiplier is computed on the size after sampling, so a width of
                        // 4000 with inSampleSize 2 counts as 2000.
                        var scale = DecodeUtils.computeSizeMultiplier(
                            srcWidth = srcWidth / options.inSampleSize.toDouble(),
                            srcHeight = srcHeight / options.inSampleSize.toDouble(),
                            dstWidth = dstWidth,
                            dstHeight = dstHeight,
                            scale = requestOptions.scale
                        ).let {
                            // Don't upscale the image if the options allow inexact sizes.
                            if (!requestOptions.allowInexactSize) return@let it
                            it.coerceAtMost(1.0)
                        }

                        // Convert the scale to a density mapping. A scale of 1 means no scaling is needed so we set inScaled to false.
                        options.inScaled = scale != 1.0
                        if (options.inScaled) {
                            when {
                                scale > 1 -> {
                                    // BitmapFactory scales by inTargetDensity / inDensity, and
                                    // using Int.MAX_VALUE keeps the ratio precise. Scale 2.0 gives
                                    // inDensity 1073741824 and target 2147483647, a ratio of 2;
                                    // scale 0.5 in the else branch gives the reverse.
                                    options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                }
                                else -> {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                                }
                            }
                        }
                    }
                    // Sampling cannot be performed.
                    else -> {
                        // Reached when the bounds pass gave no positive width or height, so the
                        // image is decoded at full size with no scaling.
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // Decode the bitmap.
                var bitmap = bufferedSource.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                interceptedSource.exception?.let { throw it }

                // If we failed to load the image, throw an exception.
                checkNotNull(bitmap) {
                    "BitmapFactory returned a null bitmap. " +
                            "Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) " +
                            "as it's not encoded as a valid image format."
                }
                // Sets the bitmap density to the display's, whatever density scaling was applied
                // during decode.
                bitmap.setDensity(requestOptions.context.resources.displayMetrics.densityDpi)

                // Apply any necessary exif transformations to the bitmap.
                bitmap = ExifUtils.reverseTransformations(bitmap, exifData)

                return DecodeResult(
                    drawable = BitmapDrawable(requestOptions.context.resources, bitmap),
                    isSampled = options.inSampleSize > 1 || options.inScaled
                )
            }
            7 -> {
                // As in case 16, the captured value comes back unchanged, but the cast first
                // checks that it is a File.
                val file = captures as File
                return file
            }
            8 -> {
                val listener = captures as VerticalVideoListener?
                listener?.onClickMoreVideo()
                Unit
            }
            // Cases 9 to 14 and 17 return a new iterator over the captured container on each
            // invoke, so repeated calls start again from the first element.
            9 -> { // CharArray.iterator()
                val array = captures as CharArray
                return array.iterator()
            }
            10 -> { // FloatArray.iterator()
                val array = captures as FloatArray
                return array.iterator()
            }
            11 -> { // BooleanArray.iterator()
                val array = captures as BooleanArray
                return array.iterator()
            }
            12 -> { // Array<T>.iterator()
                val array = captures as Array<*>
                return array.iterator()
            }
            13 -> { // DoubleArray.iterator()
                val array = captures as DoubleArray
                return array.iterator()
            }
            14 -> { // Iterable<T>.iterator()
                val iterable = captures as Iterable<*>
                return iterable.iterator()
            }
            15 -> { // Player.isReadyOrBuffering
                val player = captures as Player
                // Returns a Boolean read from the player's state at the moment of the call.
                return player.isReadyOrBuffering
            }
            16 -> { // Returns the captured value as is
                return captures
            }
            17 -> { // CharSequence.iterator()
                val charSequence = captures as CharSequence
                return charSequence.iterator()
            }
            18 -> { // AbstractLongTimeSource.read
                val longTimeSource = captures as AbstractLongTimeSource
                // Reads the current time from the source on each invoke.
                return longTimeSource.read()
            }
            19 -> { // Unregisters the network status callback
                // If the helper has no connectivity manager, the callback is not unregistered and
                // Unit is still returned.
                NetworkConnectivityHelper.connectivityManager?.unregisterNetworkCallback(captures as ConnectivityManager.NetworkCallback)
                Unit
            }
            20 -> { // Applies a 24dp margin to the banner layout
                val holder = captures as HolderDetailBanner
                val layout = holder.binding.layout

                // The branch result is whatever setMarginsInDp returns.
                layout.setMarginsInDp(24)
            }

            else -> {
                // Removes the config update listener registration
                val registration = captures as ConfigUpdateListenerRegistration
                // Every switch value without its own branch, negatives included, is treated as a
                // registration to remove.
                registration.remove()
            }
        }
    }
}
