// Stands in for Compose's layout modifiers that only describe size, place or decoration (fill,
// width limits, alignment, insets, background): the stand-in does no layout, so it keeps the name
// and the values for a host or a test to read.
package androidx.compose.ui

class InspectableModifier(val name: String, val values: List<Any?>) : Modifier.Element {
    override fun toString() = "$name(${values.joinToString()})"
}
