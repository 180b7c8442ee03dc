package com.miroto.rssparser;

import io.ktor.events.Events;
import io.ktor.http.cio.internals.AsciiCharTree;

import kotlin.coroutines.CoroutineContext;
import kotlin.math.MathKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

public final class RssParser {
    public final Events xmlParser;
    public final CoroutineContext coroutineContext;

    public RssParser(AsciiCharTree asciiCharTree, Events xmlParser) {
        this.xmlParser = xmlParser;
        // Under a SupervisorJob, one failed child does not cancel its siblings. Work runs on
        // Dispatchers.Default.
        this.coroutineContext = MathKt.plus(JobKt.SupervisorJob$default(), Dispatchers.Default);
    }
}
