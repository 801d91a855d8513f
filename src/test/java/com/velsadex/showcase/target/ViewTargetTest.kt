/*
 * Checks that a ViewTarget found by view id reports the view's centre and rectangle in window
 * coordinates, and that it measures them again after the view moves.
 */
package com.velsadex.showcase.target

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import velsadex.apps.hr.ui.auth.layOut

/** The showcase target of a view on screen: its centre and its rectangle, in window coordinates. */
@RunWith(RobolectricTestRunner::class)
class ViewTargetTest {

    @Test
    fun pointIsTheCentreAndBoundsTheRectangleOfTheViewWhereverItIsLaidOut() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        val view = View(activity).apply { id = View.generateViewId() }
        // A 100 by 40 view at margins 30 and 50 has its centre at 30+50=80 across and 50+20=70
        // down, and its right and bottom edges at 130 and 90, all offset by the root's window
        // origin.
        val params = FrameLayout.LayoutParams(100, 40).apply { leftMargin = 30; topMargin = 50 }
        root.addView(view, params)
        activity.setContentView(root)
        layOut(activity.window.decorView)
        val origin = IntArray(2).also { root.getLocationInWindow(it) }
        val target = ViewTarget(view.id, activity)

        assertEquals(Point(origin[0] + 80, origin[1] + 70), target.getPoint())
        assertEquals(Rect(origin[0] + 30, origin[1] + 50, origin[0] + 130, origin[1] + 90), target.getBounds())

        // read again when asked, not kept from the first time
        params.leftMargin = 200
        // Moving the left edge to 200 gives a centre x of 250 and a right edge of 300, while the
        // vertical values stay the same.
        view.layoutParams = params
        layOut(activity.window.decorView)
        assertEquals(Point(origin[0] + 250, origin[1] + 70), target.getPoint())
        assertEquals(Rect(origin[0] + 200, origin[1] + 50, origin[0] + 300, origin[1] + 90), target.getBounds())
    }
}
