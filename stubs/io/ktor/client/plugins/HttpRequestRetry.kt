// Stands in for ktor's HttpRequestRetry plugin (retries failed requests), as installed on a client config.
package io.ktor.client.plugins

object HttpRequestRetry : HttpClientPlugin
