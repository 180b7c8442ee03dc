/*
 * Keeps an XML parser object together with a coroutine context for the parser's work.
 */
package com.miroto.rssparser;

import io.ktor.events.Events;
import io.ktor.http.cio.internals.AsciiCharTree;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class RssParser {
    public final Events xmlParser;
    public final CoroutineContext coroutineContext;

    public RssParser(AsciiCharTree asciiCharTree, Events xmlParser) {
        this.xmlParser = xmlParser;
        // The SupervisorJob keeps one failed child coroutine from cancelling its siblings, and
        // Dispatchers.Default runs work on the shared CPU-bound pool.
        this.coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault());
    }
}
