/*
 * Draws one page bitmap at a time, scaled to fit and centred, and moves between pages on
 * horizontal swipes; setPages restarts at the first page.
 */
package com.ap.apepathasala.presentation.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Shows a document's rendered pages one at a time, fitted to the view. A swipe to the left turns
 * to the next page, a swipe to the right back to the one before.
 */
class PageCurlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var pages: List<Bitmap> = emptyList()
    var currentPage = 0
        private set
    private var downX = 0f
    private val swipeDistance = ViewConfiguration.get(context).scaledTouchSlop
    private val pageRect = RectF()

    fun setPages(bitmaps: List<Bitmap>) {
        pages = bitmaps
        currentPage = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val page = pages.getOrNull(currentPage) ?: return
        // Fit-inside scale: for a 1080 by 1920 view and a 600 by 800 page, min(1.8, 2.4) gives
        // 1.8, so the page draws 1080 by 1440 at left 0 and top 240.
        val scale = minOf(width.toFloat() / page.width, height.toFloat() / page.height)
        val left = (width - page.width * scale) / 2
        val top = (height - page.height * scale) / 2
        pageRect.set(left, top, left + page.width * scale, top + page.height * scale)
        canvas.drawBitmap(page, null, pageRect, null)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_UP -> {
                val distance = event.x - downX
                // A leftward drag past the slop moves forward. With a slop of 24 px, pressing at
                // 500 and lifting at 300 gives -200 and the next page; at the last or first page
                // nothing moves.
                if (distance < -swipeDistance && currentPage < pages.size - 1) currentPage++
                else if (distance > swipeDistance && currentPage > 0) currentPage--
                invalidate()
            }
        }
        // Returning true keeps the gesture, so ACTION_UP is delivered after ACTION_DOWN.
        return true
    }
}
