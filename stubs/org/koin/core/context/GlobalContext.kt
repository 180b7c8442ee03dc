// Stands in for Koin's GlobalContext: the one started container of the process (startKoin, stopKoin).
package org.koin.core.context

import org.koin.core.Koin
import org.koin.core.KoinApplication

object GlobalContext {
    private var koin: Koin? = null

    fun get(): Koin = synchronized(this) { koin } ?: throw IllegalStateException("Koin is not started")

    /** Loads what [appDeclaration] declares, then builds the definitions created at start. */
    fun startKoin(appDeclaration: KoinApplication.() -> Unit): KoinApplication {
        val application = KoinApplication()
        synchronized(this) {
            check(koin == null) { "Koin is already started" }
            application.appDeclaration()
            koin = application.koin
        }
        application.koin.createEagerInstances()
        return application
    }

    fun stopKoin() {
        val stopped = synchronized(this) { koin.also { koin = null } }
        stopped?.close()
    }
}
