package velsadex.apps.hr.ui.widget.mapview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.gms.maps.MapView

/**
 * A MapView that keeps its drags to itself, so a scrolling parent (a bottom sheet or a scroll
 * view) does not take them over while the map is being moved.
 */
class ScrollableMapView(context: Context, attrs: AttributeSet?) : MapView(context, attrs) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            // From the first touch the parent may not intercept, so it cannot start its own scroll
            // partway through a drag.
            MotionEvent.ACTION_DOWN -> parent?.requestDisallowInterceptTouchEvent(true)
            // Released on up or cancel, so the parent scrolls normally for touches outside the
            // map.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
