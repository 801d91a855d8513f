package velsadex.apps.hr.util

import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem

/**
 * A single shared instance, so the pattern list is created once and reused by every caller.
 */
object Cons {
    /**
     * Stroke pattern of the dashed line from the user to the outlet: 20 px dash, 20 px gap.
     */
    val PATTERN_POLYGON_ALPHA: List<PatternItem> = listOf(Dash(20f), Gap(20f))
}
