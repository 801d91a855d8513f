/*
 * Base activity for screens that use no view model. It supplies shared toolbar, keyboard,
 * snackbar, validation and sound helpers, and reacts to app-wide events. onCreate creates the
 * loading and location dialogs. Between onStart and onStop the activity is registered on the
 * default EventBus. The MAIN-thread subscribers then use those dialogs to block the screen when
 * the device's automatic time is off, location is off or a mock location is reported. They also
 * show an in-app banner for push notifications, which calls the openChat and refreshNotification
 * hooks that subclasses may override.
 */
package velsadex.apps.hr.base

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.snackbar.Snackbar

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import velsadex.apps.hr.R
import velsadex.apps.hr.data.Session
import velsadex.apps.hr.data.model.EventBusModel
import velsadex.apps.hr.data.model.ImageData
import velsadex.apps.hr.data.model.PushNotification
import velsadex.apps.hr.ui.dialog.LoadingDialog
import velsadex.apps.hr.ui.dialog.LocationStateDialog
import velsadex.apps.hr.ui.notification.NotificationActivity
import velsadex.apps.hr.ui.widget.alerter.Alerter
import velsadex.apps.hr.util.Dpx
import velsadex.apps.hr.util.ImagePreview
import velsadex.apps.hr.util.StringMasker

open class NoViewModelActivity : DaggerAppCompatActivity() {
    lateinit var app: Core
    var loadingDialog: LoadingDialog? = null
    /**
     * Holds the most recent push banner so that its own click handler and onStop can dismiss it.
     */
    var alerter: Alerter? = null
    var locationStateDialog: LocationStateDialog? = null
    /**
     * When false, the push notification subscriber returns at once: no banner, no sound and no
     * refreshNotification call.
     */
    var showNotification: Boolean = true

    @Inject
    lateinit var session: Session

    /**
     * The dialogs are created here and bound to this activity. Until then, every helper and
     * subscriber that uses them goes through safe calls and does nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.app = (application as Core)
        loadingDialog = LoadingDialog(this)
        locationStateDialog = LocationStateDialog(this)
    }

    /**
     * Empty hooks for subclasses. openChat runs when a banner titled exactly "Incoming Chat" is
     * clicked. refreshNotification runs after each banner is shown.
     */
    open fun openChat() {}
    open fun refreshNotification() {}

    /**
     * Finds the title inside the custom view that setupToolbar installs. If setupToolbar was never
     * called, the safe calls make this a no-op.
     */
    fun updateTextToolbar(title: String) {
        supportActionBar?.customView?.findViewById<TextView>(R.id.tvActionBar)?.text(title)
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    fun setupToolbar(
        toolbar: Toolbar,
        title: Int,
        isBlue: Boolean = false
    ) {
        setupToolbar(toolbar, getString(title), isBlue)
    }

    /**
     * setSupportActionBar must run first, or supportActionBar stays null and every later call here
     * is skipped. The built-in title is hidden, so only the inflated, centred title shows. When
     * isBlue is true, the title keeps the layout's own colour and gets a white back icon.
     * Otherwise it is recoloured with text_people and gets a blue icon.
     */
    fun setupToolbar(
        toolbar: Toolbar,
        title: String,
        isBlue: Boolean = false
    ) {
        setSupportActionBar(toolbar)
        val actionBarLayout = layoutInflater.inflate(R.layout.toolbar_layout, null)
        val layoutParams = ActionBar.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        val actionBarTitle = actionBarLayout.findViewById<TextView>(R.id.tvActionBar)
        actionBarTitle.text = title

        if (!isBlue) {
            actionBarTitle.setTextColor(ContextCompat.getColor(this, R.color.text_people))
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_blue)
        } else {
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_white)
        }

        supportActionBar?.setCustomView(actionBarLayout, layoutParams)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The navigation icon is routed to onBackPressed, so any back handling a subclass adds
        // also applies to the toolbar arrow.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Returns pixel dimensions of the default display under the keys "width" and "height".
     */
    fun getScreenSize(): HashMap<String, Int> {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        val displaySize = HashMap<String, Int>()
        displaySize["width"] = size.x
        displaySize["height"] = size.y
        return displaySize
    }

    /**
     * A null view is ignored. Otherwise the keyboard is hidden using the view's window token, and
     * the view then drops focus.
     */
    fun hideSoftKeyboard(view: View?) {
        if (view != null) {
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }

    fun textOf(e: EditText?) = e?.text.toString().trim()

    /**
     * Every text set through this extension passes through StringMasker.validateEmpty before
     * display.
     */
    fun TextView.text(value: String?) {
        this.text = StringMasker().validateEmpty(value)
    }

    /**
     * Stops at the first empty field, which gets the error message and focus, and returns true.
     * With fields A filled, B empty and C empty, only B is flagged and C is left untouched.
     */
    fun isEmptyRequired(vararg editText: EditText?): Boolean {
        for (e in editText) {
            if (textOf(e).isEmpty()) {
                e?.error = getString(R.string.error_fill_empty_field)
                e?.requestFocus()
                return true
            }
        }
        return false
    }

    /**
     * A fallback: the refresh spinner is turned off 5000 ms later whether or not the load has
     * finished.
     */
    fun autoHideRefresh(swipeRefresh: SwipeRefreshLayout?) {
        Handler().postDelayed({
            if (swipeRefresh != null) {
                swipeRefresh.isRefreshing = false
            }
        }, 5000)
    }

    /**
     * Matches by substring anywhere in the message. "HTTP 404 Not Found" gives error_server, while
     * "timeout" falls through to error_disconnect.
     */
    fun disconnect(error: String) {
        if (error.contains("500") || error.contains("404")) {
            loadingDialog?.setResponse(R.string.error_server)
        } else {
            disconnect()
        }
    }

    private fun disconnect() {
        loadingDialog?.setResponse(R.string.error_disconnect)
    }

    /**
     * Shared styling for every snacked overload: 16 dp padding on the left, top and right, 20 dp
     * at the bottom, a custom background and an elevation of 6.
     */
    private fun show(snackbar: Snackbar, context: Context) {
        snackbar.view.setPadding(
            Dpx.dpToPx(16),
            Dpx.dpToPx(16),
            Dpx.dpToPx(16),
            Dpx.dpToPx(20)
        )
        snackbar.view.background = context.getDrawable(R.drawable.bg_snackbar)
        ViewCompat.setElevation(snackbar.view, 6F)
        snackbar.show()
    }

    fun snacked(view: View, message: Int, duration: Int = Snackbar.LENGTH_SHORT) {
        return show(Snackbar.make(view, message, duration), this)
    }

    fun snacked(view: View, message: String, duration: Int = Snackbar.LENGTH_SHORT) {
        return show(Snackbar.make(view, message, duration), this)
    }

    /**
     * The action variant is always LENGTH_LONG with white action text.
     */
    fun snacked(view: View, message: Int, action: Int, listener: View.OnClickListener) {
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.setAction(action, listener)
        snackbar.setActionTextColor(Color.WHITE)
        return show(snackbar, this)
    }

    /**
     * The same colour is passed four times so that the spinner never cycles colours.
     */
    fun setRefreshColor(swipeContainer: SwipeRefreshLayout?) {
        swipeContainer?.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimary,
            R.color.colorPrimary,
            R.color.colorPrimary
        )
    }

    /**
     * Looks up the platform dimension by name and returns 0 when the identifier is not found.
     */
    fun getStatusBarHeight(): Int {
        val resourceId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId)
        }
        return 0
    }

    /**
     * Fills the lbl_count_char format with the text's length; for example, "hello" passes 5.
     */
    fun countCharacter(text: String): String {
        return getString(R.string.lbl_count_char, text.length)
    }

    /**
     * A missing AUTO_TIME setting defaults to 0, which reads as disabled.
     */
    fun isAutoTimeEnabled(): Boolean {
        return Settings.Global.getInt(this.contentResolver, Settings.Global.AUTO_TIME, 0) == 1
    }

    fun isAutoTimeZoneEnabled(): Boolean {
        return Settings.Global.getInt(this.contentResolver, Settings.Global.AUTO_TIME_ZONE) == 1
    }

    /**
     * Registering here and unregistering in onStop means the subscribers below only fire while the
     * activity is started. The time dialog, which has no button, is shown if either automatic time
     * or automatic time zone is off.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)

        if (isAutoTimeEnabled() && isAutoTimeZoneEnabled()) {
            locationStateDialog?.dismiss()
        } else {
            locationStateDialog
                ?.setContent(
                    R.drawable.img_autotime_off,
                    R.string.error_please_enable_auto_time
                )
                ?.showButton(false)
                ?.show()
        }
    }

    /**
     * The banner is dismissed before unregistering, so it does not stay on a screen that is no
     * longer visible.
     */
    override fun onStop() {
        this.alerter?.dismiss()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * When location is disabled, this shows the GPS-off content without a button. Otherwise it
     * closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(location: EventBusModel.LocationState) {
        if (location.enabled) {
            locationStateDialog?.dismiss()
        } else {
            locationStateDialog
                ?.setContent(
                    R.drawable.img_gps_off,
                    R.string.error_please_enable_location
                )
                ?.showButton(false)
                ?.show()
        }
    }

    /**
     * Here enabled means a mock location was detected. The dialog shows a button, and dismissing
     * it finishes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(location: EventBusModel.LocationFake) {
        if (location.enabled) {
            locationStateDialog
                ?.setContent(
                    R.drawable.img_fake_gps,
                    R.string.error_please_disable_mock
                )
                ?.showButton(true)
                ?.onDismiss {
                    finish()
                }
                ?.show()
        } else {
            locationStateDialog?.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(image: ImageData) {
        ImagePreview().open(this, image.view, image.imageString)
    }

    /**
     * A null payload is accepted, and built-in default strings fill in the title and message.
     * Clicking the banner dismisses it. A title of exactly "Incoming Chat" then opens chat, and
     * any other title opens NotificationActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(pushNotification: PushNotification?) {

        if (!showNotification) return

        val title = pushNotification?.title ?: "Notifikasi"
        val message = pushNotification?.message ?: "Kamu punya notifikasi baru"

        this.alerter = Alerter.create(this)
            .setTextTypeface(ResourcesCompat.getFont(this, R.font.proxima_nova_regular))
            .setDuration(3000)
            .enableSwipeToDismiss()
            .setOnClickListener {
                this.alerter?.dismiss()
                if (pushNotification?.title == "Incoming Chat") {
                    openChat()
                } else {
                    startActivity(Intent(this, NotificationActivity::class.java))
                }
            }

        // alerter is a mutable property, so it is copied into a local before use.
        val alerter = alerter
        alerter?.setTitle(title)
        alerter?.setText(message)
        alerter?.show()

        playNotif()
        refreshNotification()
    }

    /**
     * Cancels every notification this app has posted in the system tray.
     */
    fun clearNotification() {
        val notificationManager =
            this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    /**
     * Plays the raw resource named notification through an android.resource URI. Any exception is
     * printed and ignored, so a failed sound never interrupts the caller.
     */
    fun playNotif() {
        try {
            val uri =
                Uri.parse("android.resource://" + packageName + "/raw/notification")
            val ringtone = RingtoneManager.getRingtone(this, uri)
            ringtone.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Vibrates once for ms milliseconds. API 26 and above use a one-shot VibrationEffect at the
     * default amplitude.
     */
    fun playVibrate(ms: Long) {
        val vibe = this.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibe.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            //deprecated in API 26
            vibe.vibrate(ms)
        }
    }

    /**
     * Returns only the default display's width in pixels.
     */
    fun screenWidht(): Int {
        val size = Point()
        windowManager.defaultDisplay.getSize(size)
        return size.x
    }

}
