/*
 * Adds pinch zoom and panning to an image view by drawing through touchMatrix. fitImageToView
 * resets the matrix whenever the drawable or the measured size changes. scaleImage and the gesture
 * helpers change the matrix, and fixTranslation pulls it back in bounds after each change.
 * ZoomAnimation runs scaleImage once per animation frame for a double tap and resets touchState
 * when it ends. Touches go to ImageTouchListener; a listener passed to setOnTouchListener is only
 * stored.
 */
package com.dalvolia.indonesia.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import touch.TouchState

/**
 * Zoomable photo of the gallery: pinch (ImageScaleListener), drag and fling (ImageTouchListener,
 * FlingRunnable) and double tap move touchMatrix; a single tap is the view's click. At zoom 1
 * the image fits the view and is centred.
 */
class WidgetTouchImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    interface OnTouchImageViewListener {
        fun onMove()
    }

    /**
     * fitImageToView and ZoomAnimation assign it to imageMatrix again after changing it.
     */
    var touchMatrix: Matrix? = Matrix()
    /**
     * Reused buffer for Matrix.getValues, so fixTranslation allocates nothing.
     */
    var matrixValues: FloatArray? = FloatArray(9)
    /**
     * Zoom relative to the fitted size: 2 means twice the fitted width and height.
     */
    var currentZoom = 1f
    var minScale = 1f
    var maxScale = 3f
    /**
     * A double tap is ignored unless this is NONE; ZoomAnimation sets it back to NONE when it
     * finishes.
     */
    var touchState = TouchState.NONE
    var fling: FlingRunnable? = null
    var scaleDetector: ScaleGestureDetector? = null
    var gestureDetector: GestureDetector? = null
    /**
     * Holds the listener given to setOnTouchListener; the touch listener the view actually uses
     * stays ImageTouchListener.
     */
    var userTouchListener: OnTouchListener? = null
    var touchImageViewListener: OnTouchImageViewListener? = null
    /**
     * Measured size, zero until the first onMeasure; fitImageToView does nothing while either
     * value is zero.
     */
    var viewWidth = 0
    var viewHeight = 0

    // Size of the image at zoom 1, when it just fits the view.
    private var matchViewWidth = 0f
    private var matchViewHeight = 0f

    /**
     * Size shown now: at zoom 2, a fitted width of 300 px shows as 600 px.
     */
    val imageWidth: Float get() = matchViewWidth * currentZoom
    val imageHeight: Float get() = matchViewHeight * currentZoom

    init {
        isClickable = true
        scaleDetector = ScaleGestureDetector(context, ImageScaleListener(this))
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Waits until no second tap follows, so a double tap is never also reported as a
            // click.
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

            override fun onDoubleTap(e: MotionEvent): Boolean {
                if (touchState != TouchState.NONE) return false
                // Goes to maxScale only from exactly minScale; from any other zoom it returns to
                // minScale, so with the bounds 1 and 3, a double tap at zoom 1.5 goes back to 1.
                val target = if (currentZoom == minScale) maxScale else minScale
                // The tap point becomes the zoom focus, and stretch is false, so the animation
                // stays strictly within the bounds.
                compatPostOnAnimation(ZoomAnimation(this@WidgetTouchImage, target, e.x.toInt(), e.y.toInt(), false))
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                fling?.scroller = null
                fling = FlingRunnable(this@WidgetTouchImage, velocityX.toInt(), velocityY.toInt())
                compatPostOnAnimation(fling!!)
                // The default result is false, so the fling does not consume the event.
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        })
        // The MATRIX scale type is needed for imageMatrix to be used when drawing.
        scaleType = ScaleType.MATRIX
        imageMatrix = touchMatrix
        // Calls super because the override below only stores the listener.
        super.setOnTouchListener(ImageTouchListener(this))
    }

    fun setState(state: TouchState) {
        touchState = state
    }

    /**
     * Compares with exactly 1, so a zoom that stops at 1.0001 still counts as zoomed.
     */
    fun isZoomed() = currentZoom != 1f

    /**
     * Runs the runnable on the next animation frame; ZoomAnimation reposts itself this way until
     * it is done.
     */
    fun compatPostOnAnimation(runnable: Runnable) = postOnAnimation(runnable)

    override fun setOnTouchListener(l: OnTouchListener?) {
        userTouchListener = l
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImageToView()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = measuredWidth
        viewHeight = measuredHeight
        // Every measure pass refits the image, so a layout change also drops any zoom.
        fitImageToView()
    }

    // Resets to zoom 1: the whole image fits the view, centred. Called while constructing too,
    // before the fields exist, hence the null check.
    private fun fitImageToView() {
        val matrix = touchMatrix ?: return
        val image = drawable ?: return
        // A drawable with no intrinsic size, or a view not yet measured, leaves the matrix as it
        // is.
        if (image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0 || viewWidth == 0 || viewHeight == 0) return
        // The smaller ratio makes the whole image fit: a 2000x1000 image in a 1000x1000 view gets
        // min(0.5, 1) = 0.5 and becomes 1000x500.
        val scale = minOf(viewWidth.toFloat() / image.intrinsicWidth, viewHeight.toFloat() / image.intrinsicHeight)
        matchViewWidth = image.intrinsicWidth * scale
        matchViewHeight = image.intrinsicHeight * scale
        currentZoom = 1f
        matrix.setScale(scale, scale)
        // Centres the image: that 1000x500 image moves down by (1000 - 500) / 2 = 250 px.
        matrix.postTranslate((viewWidth - matchViewWidth) / 2, (viewHeight - matchViewHeight) / 2)
        imageMatrix = matrix
    }

    /**
     * Multiplies the zoom by deltaScale around the focus, kept within min and max scale (a quarter
     * beyond them while stretching, as during a pinch).
     */
    fun scaleImage(deltaScale: Double, focusX: Float, focusY: Float, stretch: Boolean) {
        // With the default bounds, stretching widens the range to 0.75 and 3.75.
        val lower = if (stretch) minScale * 0.75f else minScale
        val upper = if (stretch) maxScale * 1.25f else maxScale
        val origin = currentZoom
        var delta = deltaScale.toFloat()
        currentZoom *= delta
        if (currentZoom > upper) {
            currentZoom = upper
            // delta is recomputed so the matrix lands exactly on the bound: at zoom 2.5, a request
            // of 1.6 would give 4, which is capped to 3, so the matrix scales by 3 / 2.5 = 1.2.
            delta = upper / origin
        } else if (currentZoom < lower) {
            currentZoom = lower
            delta = lower / origin
        }
        touchMatrix?.postScale(delta, delta, focusX, focusY)
        // Scaling about a focus point can pull an edge inward, so the translation is corrected
        // after every scale.
        fixTranslation()
    }

    /**
     * Moves the image back so no empty space shows beside an image larger than the view, and a
     * smaller image stays inside it.
     */
    fun fixTranslation() {
        val matrix = touchMatrix ?: return
        val values = matrixValues ?: return
        matrix.getValues(values)
        val fixX = getFixTrans(values[Matrix.MTRANS_X], viewWidth.toFloat(), imageWidth)
        val fixY = getFixTrans(values[Matrix.MTRANS_Y], viewHeight.toFloat(), imageHeight)
        if (fixX != 0f || fixY != 0f) matrix.postTranslate(fixX, fixY)
    }

    private fun getFixTrans(trans: Float, viewSize: Float, contentSize: Float): Float {
        // Content wider than the view may have its left edge between viewSize - contentSize and 0;
        // narrower content must stay between 0 and viewSize - contentSize.
        val minTrans = if (contentSize <= viewSize) 0f else viewSize - contentSize
        val maxTrans = if (contentSize <= viewSize) viewSize - contentSize else 0f
        return when {
            // Returns the shift back into range: with a view of 1000, content of 1500 and trans
            // -600, the lower limit is -500, so the shift is 100.
            trans < minTrans -> minTrans - trans
            trans > maxTrans -> maxTrans - trans
            else -> 0f
        }
    }

    /**
     * A drag moves the image only along an axis where it is larger than the view.
     */
    fun getFixDragTrans(delta: Float, viewSize: Int, contentSize: Float): Float =
        if (contentSize <= viewSize) 0f else delta
}

/**
 * Animates the zoom of image to targetZoom around (focusX, focusY) over 300 ms.
 */
class ZoomAnimation(
    private val image: WidgetTouchImage,
    private val targetZoom: Float,
    private val focusX: Int,
    private val focusY: Int,
    private val stretch: Boolean
) : Runnable {

    /**
     * The start time and start zoom are taken when the animation is built, not when it first runs.
     */
    private val startTime = System.currentTimeMillis()
    private val startZoom = image.currentZoom

    override fun run() {
        // Share of the 300 ms that has passed, capped at 1; after 150 ms, t is 0.5.
        val t = ((System.currentTimeMillis() - startTime) / 300f).coerceAtMost(1f)
        val zoom = startZoom + t * (targetZoom - startZoom)
        // scaleImage takes a ratio, so the target is divided by the current zoom: at zoom 1.8
        // aiming for 2, it passes about 1.11.
        image.scaleImage((zoom / image.currentZoom).toDouble(), focusX.toFloat(), focusY.toFloat(), stretch)
        image.imageMatrix = image.touchMatrix
        image.touchImageViewListener?.onMove()
        // Reposts itself every frame until t reaches 1, then resets touchState so that double taps
        // work again.
        if (t < 1f) image.compatPostOnAnimation(this)
        else image.setState(TouchState.NONE)
    }
}
