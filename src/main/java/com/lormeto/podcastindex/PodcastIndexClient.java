/*
 * Builds the single HTTP client that backs both service objects. The client returned by the
 * config's builder supplies its engine, its user settings and its engine-ownership flag, and the
 * given retry installer is applied on top before the final client is made. podcasts and search
 * each wrap that same client, so they share its engine and settings.
 */
package com.lormeto.podcastindex;

import com.lormeto.podcastindex.ktor3.HttpClientKt$installRetryPlugin$1;
import com.lormeto.podcastindex.services.Search;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;

import java.util.Objects;

public final class PodcastIndexClient {
    public final Search podcasts;
    public final Search search;

    public PodcastIndexClient(HttpClientKt$installRetryPlugin$1 installRetryPlugin, PodcastIndexClientConfig podcastIndexClientConfig) {
        HttpClient client = (HttpClient) podcastIndexClientConfig.httpClientBuilder.invoke();
        Objects.requireNonNull(client);
        OkHttpEngine httpClientEngine = client.engine;
        HttpClientConfig httpClientConfig = new HttpClientConfig();
        httpClientConfig.plusAssign(client.userConfig);
        installRetryPlugin.invoke(httpClientConfig);
        HttpClient httpClient = new HttpClient(httpClientEngine, httpClientConfig, client.manageEngine);
        this.podcasts = new Search(httpClient);
        this.search = new Search(httpClient);
    }
}
