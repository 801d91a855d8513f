/*
 * Stand-in for com.google.firebase:firebase-ml-vision face detection (not served), written for this
 * project: only the members the project calls.
 * The public constructor is the stand-in's own: a test builds the faces the detector reports.
 */
package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

/** A detected face: its box in image coordinates and, with classification on, eye-open odds. */
public class FirebaseVisionFace {

    public static final float UNCOMPUTED_PROBABILITY = -1.0f;

    private final Rect boundingBox;
    private final float leftEyeOpenProbability;
    private final float rightEyeOpenProbability;

    public FirebaseVisionFace(Rect boundingBox, float leftEyeOpenProbability,
            float rightEyeOpenProbability) {
        this.boundingBox = new Rect(boundingBox);
        this.leftEyeOpenProbability = leftEyeOpenProbability;
        this.rightEyeOpenProbability = rightEyeOpenProbability;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    public float getLeftEyeOpenProbability() {
        return leftEyeOpenProbability;
    }

    public float getRightEyeOpenProbability() {
        return rightEyeOpenProbability;
    }
}
