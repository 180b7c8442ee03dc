package com.lormeto.podcastindex

// Placeholder until helper "ktor" brings the first commit's PodcastIndexClientConfig into the build: delete this file then.
class PodcastIndexClientConfig {
    @JvmField var httpClientBuilder: Function0<*>? = null
}
