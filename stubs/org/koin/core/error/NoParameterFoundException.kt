// Stands in for Koin's NoParameterFoundException: a definition asked without the injection parameter it reads.
package org.koin.core.error

class NoParameterFoundException(message: String) : RuntimeException(message)
