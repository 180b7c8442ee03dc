// Stands in for Compose's map of the composition locals in force at a point of the composition.
package androidx.compose.runtime.internal

import androidx.compose.runtime.CompositionLocal

class PersistentCompositionLocalHashMap(val values: Map<CompositionLocal<*>, Any?>)
