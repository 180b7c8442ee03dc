// Stands in for Koin's container: the loaded definitions by type and qualifier, and the singles built so far.
package org.koin.core

import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition
import org.koin.core.error.NoDefinitionFoundException
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class Koin {
    val scope = Scope(this)

    /** Every loaded definition, in load order. */
    val definitions = mutableListOf<KoinDefinition<*>>()

    private val byKey = HashMap<Pair<KClass<*>, Qualifier?>, KoinDefinition<*>>()
    private val singles = LinkedHashMap<KoinDefinition<*>, Any?>()

    /** Loads the modules and those they include; a type and qualifier defined twice is an error. */
    fun loadModules(modules: List<Module>) {
        for (module in modules) {
            loadModules(module.includedModules)
            for (definition in module.definitions) {
                for (type in listOf(definition.primaryType) + definition.secondaryTypes) {
                    val previous = byKey.putIfAbsent(type to definition.qualifier, definition)
                    check(previous == null) {
                        "'${type.qualifiedName}'${definition.qualifier?.let { " ($it)" } ?: ""} is defined twice: by $previous and by $definition"
                    }
                }
                definitions += definition
            }
        }
    }

    fun createEagerInstances() {
        definitions.filter { it.createdAtStart }.forEach { resolve(it.primaryType, it.qualifier, ParametersHolder()) }
    }

    fun resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersHolder): Any? {
        val definition = byKey[clazz to qualifier]
            ?: throw NoDefinitionFoundException(
                "No definition found for '${clazz.qualifiedName}'" + (qualifier?.let { " with qualifier '$it'" } ?: "")
            )
        if (definition.kind == KoinDefinition.Kind.Factory) {
            return definition.definition(scope, parameters)
        }
        synchronized(singles) {
            if (definition in singles) return singles[definition]
            val instance = definition.definition(scope, parameters)
            singles[definition] = instance
            return instance
        }
    }

    /** Hands each single built so far to its definition's onClose, and forgets it. */
    fun close() {
        val built = synchronized(singles) { singles.toList().also { singles.clear() } }
        for ((definition, instance) in built) {
            @Suppress("UNCHECKED_CAST")
            (definition as KoinDefinition<Any?>).onClose?.invoke(instance)
        }
    }
}
