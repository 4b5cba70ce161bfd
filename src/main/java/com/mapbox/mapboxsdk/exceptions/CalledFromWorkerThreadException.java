package com.mapbox.mapboxsdk.exceptions;

/**
 * Thrown when a UI-thread-only call comes from another thread.
 */
public class CalledFromWorkerThreadException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare it.
     */
    public CalledFromWorkerThreadException(String message) {
        super(message);
    }
}
