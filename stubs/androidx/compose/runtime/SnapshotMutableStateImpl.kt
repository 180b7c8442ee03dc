// Stands in for Compose's snapshot state object: a plain holder (the host recomposes explicitly).
package androidx.compose.runtime

class SnapshotMutableStateImpl<T>(override var value: T) : MutableState<T> {
    override fun toString() = "MutableState(value=$value)"
}
