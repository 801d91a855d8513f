/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls.
 */
package androidx.camera.core;

import android.util.Rational;

/** Configuration of an {@link ImageCapture}. */
public final class ImageCaptureConfig {

    private final CameraX.LensFacing lensFacing;
    private final ImageCapture.CaptureMode captureMode;
    private final Rational targetAspectRatio;
    private final int targetRotation;

    ImageCaptureConfig(Builder builder) {
        lensFacing = builder.lensFacing;
        captureMode = builder.captureMode;
        targetAspectRatio = builder.targetAspectRatio;
        targetRotation = builder.targetRotation;
    }

    public CameraX.LensFacing getLensFacing() {
        return lensFacing;
    }

    public ImageCapture.CaptureMode getCaptureMode() {
        return captureMode;
    }

    public Rational getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    public static final class Builder {
        private CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        private ImageCapture.CaptureMode captureMode = ImageCapture.CaptureMode.MIN_LATENCY;
        private Rational targetAspectRatio;
        private int targetRotation;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            this.captureMode = captureMode;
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

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(this);
        }
    }
}
