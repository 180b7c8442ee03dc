// Stands in for Koin's NoDefinitionFoundException: a type and qualifier that no loaded module defines.
package org.koin.core.error

class NoDefinitionFoundException(message: String) : RuntimeException(message)
