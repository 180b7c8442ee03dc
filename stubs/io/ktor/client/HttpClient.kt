// Stands in for ktor's HttpClient: a client made of its engine, the user's config, and whether it owns the engine.
package io.ktor.client

import io.ktor.client.engine.okhttp.OkHttpEngine

class HttpClient(
    @JvmField val engine: OkHttpEngine,
    @JvmField val userConfig: HttpClientConfig,
    @JvmField val manageEngine: Boolean,
)
