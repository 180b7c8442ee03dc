// Stands in for Koin's onClose option: what is done with a single when its container stops.
package org.koin.core.module.dsl

import org.koin.core.definition.KoinDefinition

infix fun <T> KoinDefinition<T>.onClose(onClose: (T?) -> Unit): KoinDefinition<T> {
    this.onClose = onClose
    return this
}
