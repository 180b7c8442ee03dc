/*
 * Exception for a reached API rate limit, with a fixed message that asks the caller to retry later
 * or contact support; getMessage returns that text from its own field.
 */
package com.lormeto.podcastindex.model;

public final class RateLimitExceededException extends Exception {
    public final String message;

    public RateLimitExceededException() {
        super("API rate limit reached. Try again later or contact PodcastIndex org support if you think there is a mistake.");
        this.message = "API rate limit reached. Try again later or contact PodcastIndex org support if you think there is a mistake.";
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
