// Stands in for Compose's MutableState: a value that composables read and callbacks write.
package androidx.compose.runtime

interface MutableState<T> : State<T> {
    override var value: T
}
