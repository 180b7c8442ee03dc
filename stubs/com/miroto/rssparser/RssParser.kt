package com.miroto.rssparser

import io.ktor.events.Events
import io.ktor.http.cio.internals.AsciiCharTree

// Placeholder until helper "ktor" brings the first commit's RssParser into the build: delete this file then.
class RssParser(val asciiCharTree: AsciiCharTree, val xmlParser: Events)
