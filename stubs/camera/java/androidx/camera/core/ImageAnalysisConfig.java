/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls.
 */
package androidx.camera.core;

import android.os.Handler;
import android.util.Rational;

/** Configuration of an {@link ImageAnalysis}. */
public final class ImageAnalysisConfig {

    private final Handler callbackHandler;
    private final ImageAnalysis.ImageReaderMode imageReaderMode;
    private final CameraX.LensFacing lensFacing;
    private final Rational targetAspectRatio;
    private final int targetRotation;

    ImageAnalysisConfig(Builder builder) {
        callbackHandler = builder.callbackHandler;
        imageReaderMode = builder.imageReaderMode;
        lensFacing = builder.lensFacing;
        targetAspectRatio = builder.targetAspectRatio;
        targetRotation = builder.targetRotation;
    }

    /** The handler the analyzer runs on; null means the main thread. */
    public Handler getCallbackHandler() {
        return callbackHandler;
    }

    public ImageAnalysis.ImageReaderMode getImageReaderMode() {
        return imageReaderMode;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public Rational getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public static final class Builder {
        private Handler callbackHandler;
        private ImageAnalysis.ImageReaderMode imageReaderMode =
                ImageAnalysis.ImageReaderMode.ACQUIRE_NEXT_IMAGE;
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private Rational targetAspectRatio;
        private int targetRotation;

        public Builder setCallbackHandler(Handler handler) {
            this.callbackHandler = handler;
            return this;
        }

        public Builder setImageReaderMode(ImageAnalysis.ImageReaderMode mode) {
            this.imageReaderMode = mode;
            return this;
        }

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public ImageAnalysisConfig build() {
            return new ImageAnalysisConfig(this);
        }
    }
}
