// Stands in for androidx.datastore.core.Serializer: turns a store's value into bytes and back.
package androidx.datastore.core

import java.io.InputStream
import java.io.OutputStream

interface Serializer<T> {
    /** The value a store holds while nothing has been written to its file. */
    val defaultValue: T

    fun readFrom(input: InputStream): T

    fun writeTo(t: T, output: OutputStream)
}
