// Stands in for Compose's CompositionLocal: a value composables read with consume(); its default
// comes from the factory unless the composer was given one.
package androidx.compose.runtime

class CompositionLocal<T>(defaultFactory: () -> T) {
    val defaultValue: T by lazy(defaultFactory)
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): CompositionLocal<T> = CompositionLocal(defaultFactory)
