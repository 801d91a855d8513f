/*
 * Forwards lifecycle events to SplashViewModel: a resume event calls its onResume and a pause
 * event calls its onPause, while every other event, and every call with onAny set, does nothing.
 */
package velsadex.apps.hr.ui.splash;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SplashViewModel_LifecycleAdapter implements GeneratedAdapter {
    final SplashViewModel mReceiver;

    SplashViewModel_LifecycleAdapter(SplashViewModel receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (!onAny) {
            if (event == Lifecycle.Event.ON_RESUME) {
                // With no logger the method always runs; with one, it runs only when approveCall
                // returns true for this method name.
                if (!hasLogger || logger.approveCall("onResume", 1)) {
                    this.mReceiver.onResume();
                }

            } else if (event == Lifecycle.Event.ON_PAUSE) {
                if (!hasLogger || logger.approveCall("onPause", 1)) {
                    this.mReceiver.onPause();
                }

            }
        }
    }
}
