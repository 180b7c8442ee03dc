// Stands in for Koin's KoinApplication: the container an application starts, with the modules it loads.
package org.koin.core

import org.koin.core.module.Module

class KoinApplication {
    val koin = Koin()

    fun modules(vararg modules: Module): KoinApplication {
        koin.loadModules(modules.toList())
        return this
    }
}
