/*
 * Stand-in for com.google.firebase:firebase-ml-vision face detection (not served), written for this
 * project: only the members the project calls.
 */
package com.google.firebase.ml.vision.common;

/** The rotation constants an image is described with. */
public class FirebaseVisionImageMetadata {

    public static final int ROTATION_0 = 0;
    public static final int ROTATION_90 = 1;
    public static final int ROTATION_180 = 2;
    public static final int ROTATION_270 = 3;

    private FirebaseVisionImageMetadata() {
    }
}
