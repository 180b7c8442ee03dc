package com.lormeto.podcastindex.services

import io.ktor.client.HttpClient

/** A PodcastIndex API service over the client's HTTP client. */
class Search(val httpClient: HttpClient)
