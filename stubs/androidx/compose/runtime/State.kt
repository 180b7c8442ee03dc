// Stands in for Compose's State: a value read by composables.
package androidx.compose.runtime

interface State<out T> {
    val value: T
}
