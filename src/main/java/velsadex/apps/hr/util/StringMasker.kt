package velsadex.apps.hr.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import java.util.Locale

/**
 * Display helpers for names and text fields; holds no state.
 */
class StringMasker {

    /**
     * Text for display: null or empty becomes "-". Any other value, blank included, is kept.
     */
    fun validateEmpty(value: String?): String = if (value.isNullOrEmpty()) EMPTY else value

    /**
     * Text for display: null, empty or blank becomes an empty string.
     */
    fun validateEmptyBlank(value: String?): String = if (value.isNullOrBlank()) "" else value

    /**
     * The first letters of the first two words, upper case: "budi santoso putra" gives "BS". A null
     * or blank name gives "".
     */
    fun getInitial(name: String?): String {
        // Trimming first keeps leading spaces from making an empty first word. The filter turns a
        // blank name into "". A single word "budi" gives "B".
        return name?.trim()
            ?.split(Regex("\\s+"))
            ?.filter { it.isNotEmpty() }
            ?.take(2)
            ?.joinToString("") { it.substring(0, 1) }
            ?.uppercase(Locale.ROOT)
            ?: ""
    }

    /**
     * A round avatar in the given colour with the text centred on it in white.
     */
    fun generateTextDrawable(text: String, color: Int): Drawable = TextDrawable(text, color)

    private class TextDrawable(private val text: String, color: Int) : Drawable() {
        private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = Color.WHITE
            textAlign = Paint.Align.CENTER
        }

        override fun draw(canvas: Canvas) {
            val bounds = bounds
            // The circle fills the shorter side: bounds of 100 by 60 give radius 30, centred.
            val radius = minOf(bounds.width(), bounds.height()) / 2f
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
            // The text height follows the radius, so the avatar scales with its bounds.
            textPaint.textSize = radius
            // Ascent is negative, so centring between ascent and descent puts the middle of the
            // glyphs on the circle's centre.
            val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
        }

        override fun setAlpha(alpha: Int) {
            circlePaint.alpha = alpha
            textPaint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            circlePaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
        }

        // TRANSLUCENT because the area outside the circle stays transparent.
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        const val EMPTY = "-"
    }
}
