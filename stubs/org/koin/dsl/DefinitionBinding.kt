// Stands in for Koin's bind: a definition also found under one of its supertypes.
package org.koin.dsl

import kotlin.reflect.KClass
import org.koin.core.definition.KoinDefinition

infix fun <S : Any, T : S> KoinDefinition<T>.bind(clazz: KClass<S>): KoinDefinition<T> {
    secondaryTypes += clazz
    return this
}
