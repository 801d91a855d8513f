/*
 * Stand-in for com.google.firebase:firebase-ml-vision face detection (not served), written for this
 * project: only the members the project calls.
 * It does not look at pixels: each detection reports the next list of faces a test queued with
 * enqueueFaces(...) (a stand-in hook), and no face when the queue is empty. Without
 * ALL_CLASSIFICATIONS the eye-open odds come back uncomputed, as the real detector does.
 */
package com.google.firebase.ml.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Finds faces in an image. */
public class FirebaseVisionFaceDetector implements Closeable {

    private static final Queue<List<FirebaseVisionFace>> QUEUED = new ConcurrentLinkedQueue<>();

    private final FirebaseVisionFaceDetectorOptions options;

    /** Made by FirebaseVision.getVisionFaceDetector (public only because that is another package). */
    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    /** Stand-in hook (not in ML Kit): the faces the next detection reports. */
    public static void enqueueFaces(List<FirebaseVisionFace> faces) {
        QUEUED.add(new ArrayList<>(faces));
    }

    /** Stand-in hook (not in ML Kit): forgets the faces not reported yet. */
    public static void clearQueuedFaces() {
        QUEUED.clear();
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        List<FirebaseVisionFace> faces = QUEUED.poll();
        if (faces == null) {
            return Tasks.forResult(Collections.<FirebaseVisionFace>emptyList());
        }
        if (options.getClassificationMode() != FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS) {
            List<FirebaseVisionFace> unclassified = new ArrayList<>();
            for (FirebaseVisionFace face : faces) {
                unclassified.add(new FirebaseVisionFace(face.getBoundingBox(),
                        FirebaseVisionFace.UNCOMPUTED_PROBABILITY,
                        FirebaseVisionFace.UNCOMPUTED_PROBABILITY));
            }
            faces = unclassified;
        }
        // The Task is already complete, unlike ML Kit's, which finishes after the model runs.
        return Tasks.forResult(Collections.unmodifiableList(faces));
    }

    /**
     * Frees nothing, unlike ML Kit, whose close releases the detector.
     */
    @Override
    public void close() {
    }
}
