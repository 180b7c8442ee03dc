package com.miroto.rssparser

import io.ktor.events.Events
import io.ktor.http.cio.internals.AsciiCharTree
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RssParserTest {
    /** The calls of PlayerModuleLambda4 branch 15. */
    private fun buildParser(): RssParser {
        val events = Events()
        events.handlers = Dispatchers.IO
        return RssParser(AsciiCharTree(), events)
    }

    @Test
    fun parsesOnIoWithinASupervisorContextOnDefault() {
        val parser = buildParser()
        assertSame(Dispatchers.IO, parser.xmlParser.handlers)
        assertSame(Dispatchers.Default, parser.coroutineContext[ContinuationInterceptor])
        // A failed child leaves the supervisor job active.
        runBlocking {
            CoroutineScope(parser.coroutineContext + CoroutineExceptionHandler { _, _ -> })
                .launch { error("feed failed") }.join()
        }
        assertTrue(parser.coroutineContext[Job]!!.isActive)
    }
}
