/*
 * Exception that holds a required message and an integer id; getMessage returns the stored message
 * whatever the id is.
 */
package com.lormeto.podcastindex.model;

import java.util.Objects;

public final class UnknownException extends Exception {
    public final int classId;
    public final String message;

    public UnknownException(String message, int classId) {
        super(message);
        // A null message throws a NullPointerException here, after the superclass call.
        Objects.requireNonNull(message);
        this.classId = classId;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        switch (this.classId) {
            case 0:
                return this.message;
            default:
                return this.message;
        }
    }
}
