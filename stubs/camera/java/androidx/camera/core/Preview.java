/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls. With no camera device no preview output is
 * ever produced, so the update listener is kept but never called.
 */
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

/** The use case that streams the camera into a SurfaceTexture. */
public class Preview extends UseCase {

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public PreviewConfig getConfig() {
        return config;
    }

    public OnPreviewOutputUpdateListener getOnPreviewOutputUpdateListener() {
        return listener;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
    }

    /** Called when the preview gets a new output surface. */
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    /** The surface the camera draws into, its buffer size and the buffer's rotation. */
    public abstract static class PreviewOutput {
        public abstract SurfaceTexture getSurfaceTexture();

        public abstract Size getTextureSize();

        public abstract int getRotationDegrees();
    }
}
