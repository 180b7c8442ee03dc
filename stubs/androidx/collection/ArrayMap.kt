// Stands in for androidx.collection.ArrayMap: a mutable map (here kept in insertion order).
package androidx.collection

class ArrayMap<K, V> : LinkedHashMap<K, V>()
