package velsadex.apps.hr.ui.auth

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlin.concurrent.thread
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import velsadex.apps.hr.data.room.VelsadexDatabase
import velsadex.stubs.backend.BackendServer

/** NoViewModelActivity blocks the screen while automatic time or time zone is off: both on. */
internal fun autoTimeOn() {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1)
    Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1)
}

/** Starts the backend stand-in on a free port and points every service of the app at it. */
internal fun startBackend(): BackendServer {
    // Port 0 lets the system pick a free port, so runs never fight over a fixed one.
    val server = BackendServer.start(0)
    System.setProperty("velsadex.backend", server.url())
    return server
}

internal fun stopBackend(server: BackendServer) {
    server.stop()
    // Clearing the property keeps later tests from being pointed at a stopped server.
    System.clearProperty("velsadex.backend")
}

/** The database instance is static and outlives a test's application: each test starts empty. */
internal fun clearDatabase() {
    val database = VelsadexDatabase.getDatabase(RuntimeEnvironment.getApplication())
    // Room refuses clearAllTables on the main thread. join makes the test wait until the tables
    // are empty.
    thread { database.clearAllTables() }.join()
}

/** Runs the main looper until cond() holds; the network and Room work on real background threads. */
internal fun waitUntil(what: String, timeoutMs: Long = 15000, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        // The looper is idled before the timeout check, so queued main-thread callbacks run at
        // least once.
        shadowOf(Looper.getMainLooper()).idle()
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        // The short sleep gives background threads time without spinning the CPU.
        Thread.sleep(20)
    }
}

/** The class name of the next activity this one started, or null. */
internal fun Activity.nextStarted(): String? = shadowOf(this).peekNextStartedActivity()?.component?.className

/** Every text of the dialogs on screen. */
internal fun dialogTexts(): String {
    val out = StringBuilder()
    // Dismissed dialogs stay in the shown list, so only the ones still showing are read.
    ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { collectTexts(it.window!!.decorView, out) }
    return out.toString()
}

private fun collectTexts(view: View, out: StringBuilder) {
    // Texts are collected depth-first, in child order.
    if (view is TextView) out.append(view.text).append('\n')
    if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
}

/** Lays a list out by hand, since no frame is drawn while the looper is paused. */
internal fun layOut(view: View) {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
    )
    // A fixed 1080 by 1920 size gives the list room to lay out its rows.
    view.layout(0, 0, 1080, 1920)
}
