// Stands in for Koin's module DSL: module { single { ... }; factory { ... } }.
package org.koin.dsl

import org.koin.core.module.Module

fun module(moduleDeclaration: Module.() -> Unit): Module = Module().apply(moduleDeclaration)
