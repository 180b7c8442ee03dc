/*
 * Resolves RssParser from the started app's container and checks how it runs. The handlers of the
 * XML parser are Dispatchers.IO, the parser's own context runs on Dispatchers.Default, and its Job
 * stays active after a child coroutine fails.
 */
package com.miroto.rssparser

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
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RssParserTest {
    /** The parser holder as the started app's definition (PlayerModuleLambda4 branch 15) builds it. */
    private fun buildParser(): RssParser = GlobalContext.get().scope.get()

    @Test
    fun parsesOnIoWithinASupervisorContextOnDefault() {
        val parser = buildParser()
        assertSame(Dispatchers.IO, parser.xmlParser.handlers)
        assertSame(Dispatchers.Default, parser.coroutineContext[ContinuationInterceptor])
        // A failed child leaves the supervisor job active.
        runBlocking {
            // The empty exception handler catches the child's error, so the failure neither
            // escapes runBlocking nor reaches the default handler. join waits until the child has
            // ended.
            CoroutineScope(parser.coroutineContext + CoroutineExceptionHandler { _, _ -> })
                .launch { error("feed failed") }.join()
        }
        // With a plain Job, the failed child would cancel its parent and isActive would be false.
        // Only a supervisor job keeps this true.
        assertTrue(parser.coroutineContext[Job]!!.isActive)
    }
}
