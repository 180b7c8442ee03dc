// Stands in for Koin's ParametersHolder and parametersOf: the injection parameters a definition is asked with.
package org.koin.core.parameter

import kotlin.reflect.KClass
import org.koin.core.error.NoParameterFoundException

class ParametersHolder(private val values: List<Any?> = emptyList()) {

    /** The parameter at [i], which must be a [clazz]. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> elementAt(i: Int, clazz: KClass<T>): T {
        if (i !in values.indices) {
            throw NoParameterFoundException("No injection parameter #$i of type '${clazz.qualifiedName}': ${values.size} given")
        }
        val value = values[i]
        if (!clazz.isInstance(value)) {
            throw NoParameterFoundException("Injection parameter #$i is ${value?.let { it::class.qualifiedName }}, not '${clazz.qualifiedName}'")
        }
        return value as T
    }

    /** The first parameter that is a [clazz], or null. */
    fun getOrNull(clazz: KClass<*>): Any? = values.firstOrNull { clazz.isInstance(it) }
}

fun parametersOf(vararg values: Any?): ParametersHolder = ParametersHolder(values.toList())
