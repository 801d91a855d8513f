/*
 * Stand-in for com.google.firebase:firebase-ml-vision face detection (not served), written for this
 * project: only the members the project calls. It keeps no pixels: the detector stand-in does not
 * look at them.
 */
package com.google.firebase.ml.vision.common;

import android.media.Image;

/** An image handed to a detector. */
public class FirebaseVisionImage {

    private FirebaseVisionImage() {
    }

    /** rotation is one of the FirebaseVisionImageMetadata.ROTATION_* constants. */
    public static FirebaseVisionImage fromMediaImage(Image image, int rotation) {
        if (image == null) {
            throw new NullPointerException("image is null");
        }
        if (rotation < FirebaseVisionImageMetadata.ROTATION_0
                || rotation > FirebaseVisionImageMetadata.ROTATION_270) {
            throw new IllegalArgumentException("Invalid rotation: " + rotation);
        }
        return new FirebaseVisionImage();
    }
}
