/*
 * An image view that draws one extra drawable over its image. The overlay comes from the first
 * attribute of the ForegroundImageView styleable at construction, or later from setForeground or
 * setForegroundResource. The view registers itself as the drawable's callback, keeps the
 * drawable's state in step with its own, sizes it to the full view on measure and size changes,
 * and draws it after the image.
 */
package com.dalvolia.indonesia.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatDrawableManager
import androidx.appcompat.widget.AppCompatImageView
import com.dalvolia.indonesia.R

class WidgetForegroundView : AppCompatImageView {
	private var foregroundDrawable: Drawable? = null

	constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
		initializeWidgetProperty(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		initializeWidgetProperty(context, attrs)
	}

	override fun draw(canvas: Canvas) {
		super.draw(canvas)
		foregroundDrawable?.draw(canvas)
	}

	override fun drawableStateChanged() {
		super.drawableStateChanged()
		foregroundDrawable?.run {
			if (isStateful) {
				state = drawableState
				invalidate()
			}
		}
	}

	@SuppressLint("RestrictedApi")
	fun initializeWidgetProperty(context: Context, attrs: AttributeSet?) {
		val ta = context.obtainStyledAttributes(attrs, R.styleable.ForegroundImageView)
		// Index 0 is the styleable's first attribute; a result of 0 means none was given, so no
		// foreground is set.
		val foregroundResId = ta.getResourceId(0, 0)
		val mAppCompatDrawableManager = AppCompatDrawableManager.get()
		if (foregroundResId != 0 && mAppCompatDrawableManager != null) {
			mAppCompatDrawableManager.getDrawable(context, foregroundResId)?.let {
				foreground = it
			}
		}
		// The typed array is recycled whichever branch ran.
		ta.recycle()
	}

	override fun jumpDrawablesToCurrentState() {
		super.jumpDrawablesToCurrentState()
		foregroundDrawable?.jumpToCurrentState()
	}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
		foregroundDrawable?.run {
			setBounds(0, 0, measuredWidth, this@WidgetForegroundView.measuredHeight)
			invalidate()
		}
	}

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		foregroundDrawable?.run {
			setBounds(0, 0, w, h)
			invalidate()
		}
	}

	override fun setForeground(drawable: Drawable?) {
		// Setting the same drawable again does nothing, so no needless relayout happens.
		if (foregroundDrawable == drawable) {
			return
		}
		foregroundDrawable?.run {
			// Detaches the old drawable so it no longer invalidates or schedules work on this
			// view.
			callback = null
			unscheduleDrawable(foregroundDrawable)
		}
		foregroundDrawable = drawable
		drawable?.run {
			callback = this@WidgetForegroundView
			if (isStateful) {
				state = drawableState
			}
		}
		requestLayout()
		invalidate()
	}

	@SuppressLint("RestrictedApi")
	fun setForegroundResource(drawableResId: Int) {
		val mAppCompatDrawableManager = AppCompatDrawableManager.get()
		// An id of 0 clears the foreground.
		foreground = if (drawableResId != 0) mAppCompatDrawableManager.getDrawable(context, drawableResId) else null
	}

	override fun verifyDrawable(who: Drawable): Boolean {
		// Lets the foreground's own invalidations and scheduled animations be accepted by this
		// view.
		return super.verifyDrawable(who) || who === foregroundDrawable
	}

}
