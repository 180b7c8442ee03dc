// Stands in for Koin's GlobalContext: the one started container of the process (startKoin).
package org.koin.core.context

import org.koin.core.Koin
import org.koin.core.KoinApplication

object GlobalContext {
    private var koin: Koin? = null

    fun get(): Koin = synchronized(this) { koin } ?: throw IllegalStateException("Koin is not started")

    /**
     * Loads what [appDeclaration] declares, then builds the definitions created at start. A container
     * started before (an earlier Application under Robolectric) is closed and replaced.
     */
    fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
        val application = KoinApplication().apply(appDeclaration)
        val previous = synchronized(this) { koin.also { koin = application.koin } }
        previous?.close()
        application.koin.createEagerInstances()
        return application
    }
}
