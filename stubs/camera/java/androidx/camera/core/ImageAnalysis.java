/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls. With no camera device no frame is produced:
 * feedFrame(...) is a stand-in hook with which a test hands the analyzer one frame, on the
 * configured callback handler as CameraX would, and waits for it to return.
 */
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The use case that hands camera frames to an {@link Analyzer}. */
public class ImageAnalysis extends UseCase {

    /** Which frame the analyzer gets when it is slower than the camera. */
    public enum ImageReaderMode {
        ACQUIRE_LATEST_IMAGE,
        ACQUIRE_NEXT_IMAGE
    }

    /** Receives each frame; the frame is closed when analyze returns. */
    public interface Analyzer {
        void analyze(ImageProxy image, int rotationDegrees);
    }

    private final ImageAnalysisConfig config;
    private volatile Analyzer analyzer;

    public ImageAnalysis(ImageAnalysisConfig config) {
        this.config = config;
    }

    public Analyzer getAnalyzer() {
        return analyzer;
    }

    public void setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
    }

    /**
     * Stand-in hook (not in CameraX): gives the analyzer one YUV frame of the given size, if this use
     * case is bound and has an analyzer, and returns when the analyzer has returned. Returns whether
     * the frame was delivered.
     */
    public boolean feedFrame(final int width, final int height, final int rotationDegrees) {
        final Analyzer current = analyzer;
        if (current == null || !CameraX.isBound(this)) {
            return false;
        }
        final Runnable deliver = () -> {
            FrameProxy frame = new FrameProxy(width, height);
            try {
                current.analyze(frame, rotationDegrees);
            } finally {
                frame.close();
            }
        };
        Handler handler = config.getCallbackHandler();
        Looper looper = handler != null ? handler.getLooper() : Looper.getMainLooper();
        if (looper.isCurrentThread()) {
            deliver.run();
            return true;
        }
        final CountDownLatch done = new CountDownLatch(1);
        new Handler(looper).post(() -> {
            try {
                deliver.run();
            } finally {
                done.countDown();
            }
        });
        try {
            return done.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    /** A frame with no pixels that matter: the detector stand-in reports what a test gave it. */
    private static final class FrameProxy implements ImageProxy {
        private final FrameImage image;

        FrameProxy(int width, int height) {
            image = new FrameImage(width, height);
        }

        @Override
        public void close() {
            image.close();
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return image.getWidth();
        }

        @Override
        public int getHeight() {
            return image.getHeight();
        }

        @Override
        public long getTimestamp() {
            return image.getTimestamp();
        }

        @Override
        public Image getImage() {
            return image;
        }
    }

    private static final class FrameImage extends Image {
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();

        FrameImage(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        /**
         * A YUV_420_888 image from a camera has three planes; this one has none, so code that
         * reads pixels finds no data.
         */
        @Override
        public Plane[] getPlanes() {
            return new Plane[0];
        }

        /**
         * Does nothing, so the getters still work after close, unlike a camera Image, whose
         * methods throw IllegalStateException once closed.
         */
        @Override
        public void close() {
        }
    }
}
