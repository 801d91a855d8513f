/*
 * Finds and opens system settings screens. autoStartActivity tries a fixed list of package and
 * class pairs in order and returns the first one the package manager resolves. start opens any
 * intent as a new task and swallows a missing or forbidden activity. The battery screen opens only
 * where isSupport allows it.
 */
package velsadex.apps.hr.util

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

/**
 * Opens the screens where the user lets the app keep running in the background: the
 * manufacturer's auto-start screen and Android's battery optimisation settings.
 */
class AutoStartHelper(private val context: Context) {

    /**
     * Whether the battery optimisation settings exist (Android 6.0 and newer).
     */
    fun isSupport(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * The first known manufacturer auto-start screen that is installed on this device, or null.
     */
    fun autoStartActivity(): Intent? {
        // Builds an explicit intent for every pair, then checks them in list order, so an earlier
        // entry wins when several resolve; null means none is installed.
        return AUTO_START_COMPONENTS
            .map { (pkg, cls) -> Intent().setComponent(ComponentName(pkg, cls)) }
            .firstOrNull {
                // A non-null resolution means the component exists on this device and can be
                // opened.
                context.packageManager.resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY) != null
            }
    }

    /**
     * Does nothing when no listed screen resolves.
     */
    fun startAutoRunActivity() {
        autoStartActivity()?.let { start(it) }
    }

    fun startBatteryOptimizationActivity() {
        // Below API 23 this does nothing, since this settings action exists only from that level.
        if (isSupport()) start(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
    }

    private fun start(intent: Intent) {
        try {
            // NEW_TASK is required when the context is not an activity; without it startActivity
            // from such a context throws.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // Both failures are only logged, so a caller gets no signal that no screen opened.
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Order matters: some packages appear twice with different classes, and the first pair
         * that resolves is used.
         */
        private val AUTO_START_COMPONENTS = listOf(
            "com.miui.securitycenter" to "com.miui.permcenter.autostart.AutoStartManagementActivity",
            "com.letv.android.letvsafe" to "com.letv.android.letvsafe.AutobootManageActivity",
            "com.huawei.systemmanager" to "com.huawei.systemmanager.optimize.process.ProtectActivity",
            "com.huawei.systemmanager" to "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
            "com.coloros.safecenter" to "com.coloros.safecenter.permission.startup.StartupAppListActivity",
            "com.coloros.safecenter" to "com.coloros.safecenter.startupapp.StartupAppListActivity",
            "com.oppo.safe" to "com.oppo.safe.permission.startup.StartupAppListActivity",
            "com.iqoo.secure" to "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
            "com.vivo.permissionmanager" to "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
            "com.samsung.android.lool" to "com.samsung.android.sm.ui.battery.BatteryActivity",
            "com.asus.mobilemanager" to "com.asus.mobilemanager.entry.FunctionActivity",
            "com.oneplus.security" to "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"
        )
    }
}
