/*
 * Converts a size in dp to whole pixels at the system display density, rounded.
 */
package velsadex.apps.hr.util

import android.content.res.Resources

import kotlin.math.roundToInt

object Dpx {
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
