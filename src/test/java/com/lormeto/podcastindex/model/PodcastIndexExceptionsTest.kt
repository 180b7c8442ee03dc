/*
 * Checks the messages of PodcastIndex API exceptions. RateLimitExceededException carries a fixed
 * text, while UnknownException returns exactly the message it was given, whether its second
 * argument is 0 or 1.
 */
package com.lormeto.podcastindex.model

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PodcastIndexExceptionsTest {
    @Test
    fun apiErrorsReportTheirMessages() {
        assertEquals(
            "API rate limit reached. Try again later or contact PodcastIndex org support if you think there is a mistake.",
            RateLimitExceededException().message,
        )
        assertEquals("HTTP 500", UnknownException("HTTP 500", 0).message)
        assertEquals("HTTP 502", UnknownException("HTTP 502", 1).message)
    }
}
