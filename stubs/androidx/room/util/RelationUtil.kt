// Stands in for androidx.room.util's RelationUtil: a relationship fetch over a large key map is
// run in chunks of at most 999 keys (SQLite's bound-parameter limit).
package androidx.room.util

import androidx.collection.ArrayMap

private const val MAX_BIND_PARAMETER_CNT = 999

fun <K, V> recursiveFetchArrayMap(
    map: ArrayMap<K, V>,
    isRelationCollection: Boolean,
    fetchBlock: (ArrayMap<K, V>) -> Unit,
) {
    val chunks = mutableListOf<ArrayMap<K, V>>()
    var chunk = ArrayMap<K, V>()
    for ((key, value) in map) {
        chunk[key] = value
        if (chunk.size == MAX_BIND_PARAMETER_CNT) {
            chunks += chunk
            chunk = ArrayMap()
        }
    }
    if (chunk.isNotEmpty()) {
        chunks += chunk
    }
    for (part in chunks) {
        fetchBlock(part)
        // A collection relation fills the lists it shares with map; a single-value relation
        // puts its values into the chunk, so they are copied back.
        if (!isRelationCollection) {
            map.putAll(part)
        }
    }
}
