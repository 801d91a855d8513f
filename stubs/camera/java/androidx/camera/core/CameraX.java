/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls. There is no camera device: binding records the
 * use cases (and drops them when the lifecycle is destroyed); getBoundUseCases() is a stand-in hook
 * for tests.
 */
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraX {

    /** Which camera a use case is configured for. */
    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final List<UseCase> BOUND = new ArrayList<>();

    private CameraX() {
    }

    /** Binds the use cases until the owner is destroyed. */
    public static void bindToLifecycle(LifecycleOwner lifecycleOwner, UseCase... useCases) {
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to bind to a destroyed lifecycle");
        }
        // Neither the calling thread nor another lifecycle holding a use case is checked here,
        // unlike CameraX, which throws in both cases.
        final List<UseCase> added = Arrays.asList(useCases);
        synchronized (BOUND) {
            for (UseCase useCase : added) {
                if (useCase == null) {
                    throw new NullPointerException("use case is null");
                }
                if (!BOUND.contains(useCase)) {
                    BOUND.add(useCase);
                }
            }
        }
        lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (BOUND) {
                    BOUND.removeAll(added);
                }
            }
        });
    }

    public static boolean isBound(UseCase useCase) {
        synchronized (BOUND) {
            return BOUND.contains(useCase);
        }
    }

    public static void unbindAll() {
        synchronized (BOUND) {
            BOUND.clear();
        }
    }

    /** Stand-in hook (not in CameraX): the use cases bound now, in binding order. */
    public static List<UseCase> getBoundUseCases() {
        synchronized (BOUND) {
            return new ArrayList<>(BOUND);
        }
    }
}
