// Stands in for ktor's HttpClientConfig: the plugins a client is set up with.
package io.ktor.client

import io.ktor.client.plugins.HttpClientPlugin

class HttpClientConfig {
    private val installed = LinkedHashSet<HttpClientPlugin>()

    /** The installed plugins, in installation order; installing one twice keeps it once. */
    val plugins: Set<HttpClientPlugin> get() = installed

    fun install(plugin: HttpClientPlugin) {
        installed += plugin
    }

    /** Adds the other config's plugins to this one; the other config is left as it is. */
    operator fun plusAssign(other: HttpClientConfig) {
        installed += other.installed
    }
}
