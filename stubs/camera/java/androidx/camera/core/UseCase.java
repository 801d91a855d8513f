/*
 * Stand-in for androidx.camera:camera-core 1.0.0-alpha05 (not served; only 1.5.x is), written for
 * this project: only the members the project calls. The camera is a device, so nothing here talks to
 * one.
 */
package androidx.camera.core;

/** Base of the use cases that CameraX binds to a lifecycle. */
public abstract class UseCase {
    UseCase() {
    }
}
