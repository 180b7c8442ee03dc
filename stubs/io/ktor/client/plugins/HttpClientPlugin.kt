// Stands in for ktor's HttpClientPlugin: something a client config installs.
package io.ktor.client.plugins

interface HttpClientPlugin
