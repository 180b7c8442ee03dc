// Stands in for Compose UI's Modifier: an ordered chain of elements that the stand-in's nodes keep.
package androidx.compose.ui

interface Modifier {
    /** The elements of this chain, outermost first. */
    val elements: List<Element>

    infix fun then(other: Modifier): Modifier =
        if (other === Companion) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override val elements: List<Element> get() = listOf(this)
    }

    companion object : Modifier {
        override val elements: List<Element> get() = emptyList()
        override fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}
