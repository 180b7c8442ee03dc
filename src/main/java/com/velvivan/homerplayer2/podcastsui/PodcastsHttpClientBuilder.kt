package com.velvivan.homerplayer2.podcastsui

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient

/** Builds the podcast UI's HTTP client on an OkHttp engine over the app's OkHttpClient. */
class PodcastsHttpClientBuilder(
    val okHttpClient: OkHttpClient,
    val classId: Int,
) : Function0<HttpClient> {
    // The client makes its engine, so it manages it.
    override fun invoke(): HttpClient = HttpClient(OkHttpEngine(okHttpClient), HttpClientConfig(), true)
}
