/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls.
 */
package androidx.camera.core;

import android.media.Image;

/** One camera frame given to an {@link ImageAnalysis.Analyzer}; closed after the analyzer returns. */
public interface ImageProxy extends AutoCloseable {

    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    long getTimestamp();

    /** The frame as a media Image, or null when it has none. */
    Image getImage();
}
