// Stands in for Koin's Scope: what a definition resolves its dependencies from.
package org.koin.core.scope

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class Scope(private val koin: Koin) {

    inline fun <reified T : Any> get(qualifier: Qualifier? = null): T = resolve(T::class, null, qualifier) as T

    /** The instance of [clazz] under [qualifier], built with [parameters] when it is not a kept single. */
    fun resolve(clazz: KClass<*>, parameters: ParametersHolder?, qualifier: Qualifier?): Any? =
        koin.resolve(clazz, qualifier, parameters ?: ParametersHolder())
}
