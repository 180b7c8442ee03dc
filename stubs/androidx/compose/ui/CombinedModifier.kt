// Stands in for Compose UI's CombinedModifier: two modifier chains, one after the other.
package androidx.compose.ui

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override val elements: List<Modifier.Element> get() = outer.elements + inner.elements
    override fun toString() = elements.joinToString(".", "Modifier.")
}
