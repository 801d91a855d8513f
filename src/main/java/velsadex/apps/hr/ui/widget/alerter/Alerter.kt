/*
 * Builds and shows a banner at the top of the window. create removes any tagged banner already on
 * the activity's decor view and returns a new Alerter, whose setters fill the inflated view and
 * return it for chaining. show attaches the view and schedules dismiss on the main looper. dismiss
 * cancels the pending hide and detaches the view, whether it is called by the timer, a long enough
 * swipe or a caller.
 */
package velsadex.apps.hr.ui.widget.alerter

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import kotlin.math.abs

import velsadex.apps.hr.R

/**
 * An in-app banner at the top of the activity's window. It hides itself after the duration, and
 * a new banner of the same activity replaces the one showing.
 */
class Alerter private constructor(activity: Activity) {
    /**
     * Null when the window or its decor view is missing or not a ViewGroup; show then attaches
     * nothing, but the hide timer still runs.
     */
    private val decorView = activity.window?.decorView as? ViewGroup
    /**
     * Inflated against the decor view for its layout params but not attached, so nothing appears
     * until show adds it.
     */
    private val alertView: View =
        LayoutInflater.from(activity).inflate(R.layout.alerter_alert_view, decorView, false)
    /**
     * The layout must contain both ids; a missing one throws here, while the Alerter is being
     * built.
     */
    private val tvTitle: TextView = alertView.findViewById<TextView>(R.id.tvAlertTitle)!!
    private val tvText: TextView = alertView.findViewById<TextView>(R.id.tvAlertText)!!
    /**
     * Main-looper handler, so the timed dismiss runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * One kept instance, so removeCallbacks cancels exactly the pending hide and nothing else.
     */
    private val hideRunnable = Runnable { dismiss() }
    private var duration = DEFAULT_DURATION

    init {
        // The tag lets create find this banner on the decor view and remove it when a new one is
        // made.
        alertView.tag = TAG
    }

    fun setTitle(title: String): Alerter {
        tvTitle.text = title
        // Made visible only here, so a title that is never set keeps the visibility the layout
        // gives it.
        tvTitle.visibility = View.VISIBLE
        return this
    }

    fun setText(text: String): Alerter {
        tvText.text = text
        tvText.visibility = View.VISIBLE
        return this
    }

    /**
     * A null typeface keeps the default one.
     */
    fun setTextTypeface(typeface: Typeface?): Alerter {
        typeface?.let {
            tvTitle.typeface = it
            tvText.typeface = it
        }
        return this
    }

    fun setDuration(milliseconds: Long): Alerter {
        // Read when show runs, so a change made after show has no effect until show is called
        // again.
        duration = milliseconds
        return this
    }

    /**
     * A horizontal swipe over a third of the banner's width dismisses it; a shorter one springs
     * back.
     */
    fun enableSwipeToDismiss(): Alerter {
        // Replaces any touch listener already set on the banner.
        alertView.setOnTouchListener(SwipeDismissListener())
        return this
    }

    fun setOnClickListener(listener: View.OnClickListener): Alerter {
        alertView.setOnClickListener(listener)
        return this
    }

    fun show(): Alerter {
        // A second show on the same Alerter keeps the attached view and only restarts the timer.
        if (alertView.parent == null) {
            decorView?.addView(
                alertView,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP
                )
            )
        }
        // Cancelling first makes repeated shows extend the time: with 3000 ms, show at 0 ms and
        // again at 2000 ms hides at 5000 ms, not 3000.
        handler.removeCallbacks(hideRunnable)
        handler.postDelayed(hideRunnable, duration)
        return this
    }

    fun dismiss() {
        // Cancelling the timer first keeps a later hide from firing after a manual dismiss;
        // detaching is skipped when the view has no parent.
        handler.removeCallbacks(hideRunnable)
        (alertView.parent as? ViewGroup)?.removeView(alertView)
    }

    private inner class SwipeDismissListener : View.OnTouchListener {
        /**
         * Raw screen x at ACTION_DOWN; raw values are used because translating the view would
         * shift event.x and distort dx.
         */
        private var downX = 0f
        private var swiping = false

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val dx = event.rawX - downX
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    swiping = false
                }
                MotionEvent.ACTION_MOVE -> {
                    // A drag becomes a swipe only past the system touch slop, so small jitters
                    // still count as taps.
                    if (!swiping && abs(dx) > ViewConfiguration.get(v.context).scaledTouchSlop) {
                        swiping = true
                        // The view's own touch handling stops here, so the swipe is not a click.
                        val cancel = MotionEvent.obtain(event)
                        // The copied event is turned into a cancel, so the view's pressed or click
                        // state is dropped, and the copy is recycled after use.
                        cancel.action = MotionEvent.ACTION_CANCEL
                        v.onTouchEvent(cancel)
                        cancel.recycle()
                    }
                    if (swiping) {
                        // The banner follows the finger: a dx of -120 px moves it 120 px left.
                        // Returning true keeps the rest of the gesture away from the view.
                        v.translationX = dx
                        return true
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (swiping) {
                        swiping = false
                        // On a 900 px wide banner, a 301 px release dismisses it, while 300 px
                        // springs back to 0.
                        if (abs(dx) > v.width / 3f) dismiss() else v.translationX = 0f
                        return true
                    }
                }
            }
            // Unhandled events fall through to the view's own onTouchEvent, which keeps clicks
            // working when no swipe began.
            return false
        }
    }

    companion object {
        private const val TAG = "alerter"
        /**
         * Used when setDuration is never called: the banner hides 3000 ms after show.
         */
        private const val DEFAULT_DURATION = 3000L

        /**
         * Removes the banner showing on this activity, if any, and prepares a new one.
         */
        @JvmStatic
        fun create(activity: Activity): Alerter {
            val decorView = activity.window?.decorView as? ViewGroup
            // Removes only the first view with the tag. The old Alerter's pending hide stays
            // posted, but its dismiss then finds no parent and does nothing.
            decorView?.findViewWithTag<View>(TAG)?.let { decorView.removeView(it) }
            return Alerter(activity)
        }
    }
}
