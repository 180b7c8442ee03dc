// Stands in for androidx.datastore.core.SingleProcessDataStore: one value kept in one file.
package androidx.datastore.core

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SingleProcessDataStore<T>(
    produceFile: () -> File,
    private val serializer: Serializer<T>,
    /** Kept in the order given. */
    val migrations: List<Any>,
    scope: CoroutineScope,
) {
    /** A fresh holder per value, so every update is emitted even when it equals the one before. */
    private class Loaded<T>(val value: T)

    private val file by lazy(produceFile)
    private val ioContext = scope.coroutineContext.minusKey(Job)
    private val mutex = Mutex()
    private val current = MutableStateFlow<Loaded<T>?>(null)

    /** The stored value (the default while nothing is stored), then every update. */
    val data: Flow<T> = flow {
        if (current.value == null) {
            mutex.withLock { load() }
        }
        emitAll(current.filterNotNull().map { it.value })
    }

    /** Writes transform's result to the file, one update at a time, and returns it. */
    suspend fun updateData(transform: suspend (T) -> T): T = mutex.withLock {
        val updated = transform(load())
        withContext(ioContext) {
            file.outputStream().use { serializer.writeTo(updated, it) }
        }
        current.value = Loaded(updated)
        updated
    }

    /** Reads the file once; called with the mutex held. */
    private suspend fun load(): T {
        current.value?.let { return it.value }
        val value = withContext(ioContext) {
            if (file.exists()) file.inputStream().use(serializer::readFrom) else serializer.defaultValue
        }
        current.value = Loaded(value)
        return value
    }
}
