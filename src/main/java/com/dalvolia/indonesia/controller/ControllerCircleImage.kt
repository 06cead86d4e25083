/*
 * Glide transformation that crops a bitmap to its centered square and draws it as a circle over a
 * light gray disc, leaving a thin gray ring as a border. The output side equals the source's
 * shorter side; outWidth and outHeight are ignored.
 */
package com.dalvolia.indonesia.controller

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

class ControllerCircleImage : BitmapTransformation() {
    companion object {
        const val BORDER_RADIUS = 2
        const val BORDER_COLOR = Color.LTGRAY
        const val TRANSFORMATION_CIRCLE = "CIRCLE"
    }

    override fun transform(
        bitmapPool: BitmapPool,
        bitmap: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // For a 300x200 source the side is 200 and the crop starts at x 50, y 0.
        val width = bitmap.width.coerceAtMost(bitmap.height)
        val cropedBitmap = Bitmap.createBitmap(
            bitmap, (bitmap.width - width) / 2,
            (bitmap.height - width) / 2, width, width
        )
        return bitmapPool.get(width, width, Bitmap.Config.ARGB_8888).also { newBitmap ->
            newBitmap.setHasAlpha(true)
            Canvas(newBitmap).also {
                val mPaint = Paint()
                mPaint.shader = BitmapShader(
                    cropedBitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP
                )
                mPaint.isAntiAlias = true
                val r = width / 2f

                val mPaintBorder = Paint()
                mPaintBorder.color = BORDER_COLOR
                mPaintBorder.isAntiAlias = true

                it.drawCircle(r, r, r, mPaintBorder)
                // The image circle is BORDER_RADIUS pixels smaller than the gray disc, so a 2
                // pixel ring shows around it.
                it.drawCircle(r, r, r - BORDER_RADIUS, mPaint)
                if (cropedBitmap !== bitmap) cropedBitmap.recycle()
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is a fixed string, so any change to how this draws needs a new key or cached
        // results are reused.
        messageDigest.update(TRANSFORMATION_CIRCLE.toByteArray())
    }
}
