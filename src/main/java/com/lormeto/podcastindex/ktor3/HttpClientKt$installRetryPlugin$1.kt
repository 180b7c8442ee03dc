package com.lormeto.podcastindex.ktor3

import com.lormeto.podcastindex.PodcastIndexClientConfig
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry

/** Sets up a PodcastIndex client's config: installs the retry plugin. */
class `HttpClientKt$installRetryPlugin$1`(
    val apiKey: String,
    val apiSecret: String,
    val config: PodcastIndexClientConfig,
) : Function1<HttpClientConfig, Unit> {
    override fun invoke(httpClientConfig: HttpClientConfig) {
        httpClientConfig.install(HttpRequestRetry)
    }
}
