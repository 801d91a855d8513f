package velsadex.apps.hr

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import velsadex.apps.hr.ui.auth.autoTimeOn
import velsadex.stubs.backend.BackendServer

/**
 * Starts the app as its users do: the backend replacement on a free local port, the setting that
 * points every service at it, then the manifest's LAUNCHER activity (and whatever it opens). Prints
 * the visible texts of the screen reached and writes target/screenshots/launch.png. Not part of a
 * plain `mvn test`; run it with `mvn test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun launch() {
        // Port 0 lets the system pick a free port; url() reports the one taken.
        val server = BackendServer.start(0)
        // Set before any service is built, so every client points at the local server.
        System.setProperty("velsadex.backend", server.url())
        try {
            val app = RuntimeEnvironment.getApplication()
            // a phone's usual settings: network time and zone on (the app asks for them otherwise)
            autoTimeOn()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("no LAUNCHER activity for ${app.packageName}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            var activity: Activity = Robolectric.buildActivity(cls, intent).setup().get()
            // each screen may hand on to the next one it chooses (the splash after its real-time delay
            // and a Room read on a background thread): let real time pass, and follow
            for (hop in 0 until 3) {
                var next: android.content.Intent? = null
                // Up to 100 rounds of a 100 ms idle plus a 100 ms sleep, about 20 seconds per
                // screen, before giving up.
                for (i in 0 until 100) {
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                    next = shadowOf(activity).nextStartedActivity
                    if (next != null) break
                    // A real sleep lets background threads finish; idleFor only advances the
                    // looper's clock.
                    Thread.sleep(100)
                }
                val target = next?.component ?: break
                @Suppress("UNCHECKED_CAST")
                val nextCls = Class.forName(target.className) as Class<out Activity>
                activity = Robolectric.buildActivity(nextCls, next).setup().get()
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            println("screen: ${activity.javaClass.name}")
            val root = activity.window.decorView
            texts(root).forEach { println("  $it") }
            // Real drawing needs the NATIVE graphics mode; root has its size once setup has run.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screenshots/launch.png").apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot -> ${out.absolutePath}")
        } finally {
            // Stopped even when launch fails, so the port is freed.
            server.stop()
        }
    }

    /**
     * Invisible views and everything under them are skipped; only non-blank texts are listed.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
