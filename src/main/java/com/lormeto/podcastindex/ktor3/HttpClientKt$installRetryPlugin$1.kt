package com.lormeto.podcastindex.ktor3

import com.lormeto.podcastindex.PodcastIndexClientConfig

// Placeholder until helper "ktor" lands it.
class `HttpClientKt$installRetryPlugin$1`(val apiKey: String, val apiSecret: String, val config: PodcastIndexClientConfig)
