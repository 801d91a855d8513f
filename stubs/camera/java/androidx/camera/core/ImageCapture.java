/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls. There is no camera device: takePicture writes
 * one fixed small JPEG (120x160, upper half light, lower half dark) to the given file and reports on
 * the main thread, as CameraX does.
 */
package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/** The use case that takes a still picture. */
public class ImageCapture extends UseCase {

    public enum CaptureMode {
        MAX_QUALITY,
        MIN_LATENCY
    }

    public enum ImageCaptureError {
        UNKNOWN_ERROR,
        FILE_IO_ERROR
    }

    /** Told where the picture went, or why there is none. */
    public interface OnImageSavedListener {
        void onImageSaved(@NonNull File file);

        void onError(@NonNull ImageCaptureError imageCaptureError, @NonNull String message,
                @Nullable Throwable cause);
    }

    /** The picture the stand-in camera takes: a 120x160 JPEG, upper half light, lower half dark. */
    private static final String PICTURE = "/9j/4AAQSkZJRgABAgAAAQABAAD/2wBDABALDA4MChAODQ4SERATGCgaGBYWGDEjJR0oOjM9PDkzODdASFxOQERX"
            + "RTc4UG1RV19iZ2hnPk1xeXBkeFxlZ2P/2wBDARESEhgVGC8aGi9jQjhCY2NjY2NjY2NjY2NjY2NjY2NjY2NjY2Nj"
            + "Y2NjY2NjY2NjY2NjY2NjY2NjY2NjY2NjY2P/wAARCACgAHgDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAA"
            + "AAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAk"
            + "M2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKT"
            + "lJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QA"
            + "HwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdh"
            + "cRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hp"
            + "anN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk"
            + "5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwDtKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooA"
            + "KKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACii"
            + "igAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKAPI6KKKACiii"
            + "gAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAK"
            + "KKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiiigAooooAKKKKACiii"
            + "gAooooAKKKKACiiigAooooAKKKKAP//Z";

    private final ImageCaptureConfig config;

    public ImageCapture(ImageCaptureConfig config) {
        this.config = config;
    }

    public void takePicture(final File saveLocation, final OnImageSavedListener imageSavedListener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!CameraX.isBound(this)) {
            main.post(() -> imageSavedListener.onError(ImageCaptureError.UNKNOWN_ERROR,
                    "Not bound to a valid Camera [" + this + "]", null));
            return;
        }
        // The file is written on the calling thread before this returns, whereas CameraX saves the
        // picture on a background thread and returns at once.
        try (OutputStream out = new FileOutputStream(saveLocation)) {
            out.write(Base64.getDecoder().decode(PICTURE));
        } catch (IOException e) {
            main.post(() -> imageSavedListener.onError(ImageCaptureError.FILE_IO_ERROR,
                    "Failed to write the picture: " + e.getMessage(), e));
            return;
        }
        main.post(() -> imageSavedListener.onImageSaved(saveLocation));
    }
}
