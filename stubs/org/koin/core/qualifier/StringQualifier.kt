// Stands in for Koin's StringQualifier: a qualifier named by a string, equal to any other of that name.
package org.koin.core.qualifier

data class StringQualifier(val value: String) : Qualifier {
    override fun toString(): String = value
}
