// Stands in for ktor's AsciiCharTree, a class whose shape the optimised build reuses with nothing in it.
package io.ktor.http.cio.internals

class AsciiCharTree
