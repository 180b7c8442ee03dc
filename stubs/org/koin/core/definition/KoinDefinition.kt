// Stands in for Koin's definition: how one type (and the types bound to it) is built, once or each time.
package org.koin.core.definition

import kotlin.reflect.KClass
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinDefinition<T>(
    val primaryType: KClass<*>,
    val qualifier: Qualifier?,
    val kind: Kind,
    val createdAtStart: Boolean,
    val definition: Scope.(ParametersHolder) -> T,
) {
    /** The types this definition is also found under (`bind`). */
    val secondaryTypes = mutableListOf<KClass<*>>()

    /** Called with the built single when the container stops. */
    var onClose: ((T?) -> Unit)? = null

    enum class Kind { Singleton, Factory }

    override fun toString(): String =
        "${kind.name.lowercase()} '${primaryType.qualifiedName}'" + (qualifier?.let { " ($it)" } ?: "") +
            secondaryTypes.joinToString("") { ", bound to '${it.qualifiedName}'" }
}
