// Stands in for Koin's Module: the definitions one module declares, and the modules it includes.
package org.koin.core.module

import org.koin.core.definition.KoinDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class Module {
    val definitions = mutableListOf<KoinDefinition<*>>()
    val includedModules = mutableListOf<Module>()

    /** Built once per container, on first request ([createdAtStart]: when the container starts). */
    inline fun <reified T : Any> single(
        qualifier: Qualifier? = null,
        createdAtStart: Boolean = false,
        noinline definition: Scope.(ParametersHolder) -> T,
    ): KoinDefinition<T> = add(KoinDefinition(T::class, qualifier, KoinDefinition.Kind.Singleton, createdAtStart, definition))

    /** Built anew on every request. */
    inline fun <reified T : Any> factory(
        qualifier: Qualifier? = null,
        noinline definition: Scope.(ParametersHolder) -> T,
    ): KoinDefinition<T> = add(KoinDefinition(T::class, qualifier, KoinDefinition.Kind.Factory, false, definition))

    fun <T> add(definition: KoinDefinition<T>): KoinDefinition<T> {
        definitions += definition
        return definition
    }

    fun includes(vararg module: Module) {
        includedModules += module
    }
}
