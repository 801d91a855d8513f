/*
 * Stand-in for com.google.firebase:firebase-ml-vision face detection (not served), written for this
 * project: only the members the project calls.
 */
package com.google.firebase.ml.vision.face;

/** How a face detector works: speed against accuracy, and whether eyes are classified. */
public class FirebaseVisionFaceDetectorOptions {

    public static final int FAST = 1;
    public static final int ACCURATE = 2;
    public static final int NO_CLASSIFICATIONS = 1;
    public static final int ALL_CLASSIFICATIONS = 2;

    private final int performanceMode;
    private final int classificationMode;

    private FirebaseVisionFaceDetectorOptions(int performanceMode, int classificationMode) {
        this.performanceMode = performanceMode;
        this.classificationMode = classificationMode;
    }

    public int getPerformanceMode() {
        return performanceMode;
    }

    public int getClassificationMode() {
        return classificationMode;
    }

    public static class Builder {
        private int performanceMode = FAST;
        private int classificationMode = NO_CLASSIFICATIONS;

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public FirebaseVisionFaceDetectorOptions build() {
            return new FirebaseVisionFaceDetectorOptions(performanceMode, classificationMode);
        }
    }
}
