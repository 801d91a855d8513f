package velsadex.apps.hr.util

import android.view.View

/**
 * Click listener that guards against double taps: after a click the view stays disabled for
 * CLICK_DELAY ms. Implementations handle the click first and then call super.onClick(v).
 */
interface ClickPrevention : View.OnClickListener {

    override fun onClick(v: View?) {
        preventTwoClick(v)
    }

    fun preventTwoClick(view: View?) {
        // A null view gets no protection and causes no error.
        view ?: return
        view.isEnabled = false
        // The view is re-enabled after CLICK_DELAY ms (1 s), posted on its own message queue.
        view.postDelayed({ view.isEnabled = true }, CLICK_DELAY)
    }

    companion object {
        const val CLICK_DELAY = 1000L
    }
}
