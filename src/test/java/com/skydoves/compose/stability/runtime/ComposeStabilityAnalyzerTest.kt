/*
 * Checks that the shared ComposeStabilityAnalyzer singleton hands events to its logger only while
 * it is enabled. Because the analyzer outlives each test, the @After step switches it back on so
 * later tests never find it disabled.
 */
package com.skydoves.compose.stability.runtime

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeStabilityAnalyzerTest {
    private val analyzer = ComposeStabilityAnalyzer.INSTANCE

    @After
    fun restore() {
        analyzer.setEnabled(true)
    }

    @Test
    fun eventsReachTheLoggerOnlyWhileEnabled() {
        analyzer.`logEvent$stability_runtime_release`(RecompositionEvent()) // the default logger takes it
        val seen = mutableListOf<RecompositionEvent>()
        // Records every event the analyzer passes on, so the test can compare exactly which events
        // arrived.
        val logger = RecompositionLogger { seen += it }
        analyzer.setLogger(logger)
        assertSame(logger, analyzer.logger)
        val first = RecompositionEvent()
        analyzer.`logEvent$stability_runtime_release`(first)
        // Events logged after this point must be dropped, so seen ends up holding only first.
        analyzer.setEnabled(false)
        analyzer.`logEvent$stability_runtime_release`(RecompositionEvent())
        assertEquals(listOf(first), seen)
    }
}
