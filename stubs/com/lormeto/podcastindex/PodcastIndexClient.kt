package com.lormeto.podcastindex

import com.lormeto.podcastindex.ktor3.`HttpClientKt$installRetryPlugin$1`

// Placeholder until helper "ktor" brings the first commit's PodcastIndexClient into the build: delete this file then.
class PodcastIndexClient(val plugin: `HttpClientKt$installRetryPlugin$1`, val config: PodcastIndexClientConfig)
