// Stands in for ktor's OkHttp engine: the engine that runs a client's calls on an OkHttpClient.
package io.ktor.client.engine.okhttp

import okhttp3.OkHttpClient

class OkHttpEngine(val okHttpClient: OkHttpClient)
