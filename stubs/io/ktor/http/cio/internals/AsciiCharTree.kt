// Placeholder until helper "ktor" lands it.
package io.ktor.http.cio.internals

class AsciiCharTree
