package com.lormeto.podcastindex.model;

public final class UnknownException extends Exception {
    public final int $r8$classId;
    public final String message;

    public UnknownException(String message, int classId) {
        super(message);
        // A null message is rejected here, after the superclass constructor has already run.
        message.getClass();
        this.$r8$classId = classId;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        // Every id returns the same stored message.
        switch (this.$r8$classId) {
            case 0:
                return this.message;
            default:
                return this.message;
        }
    }
}
