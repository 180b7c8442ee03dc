// Stands in for Compose UI's Alignment with the alignments the app names.
package androidx.compose.ui

interface Alignment {
    interface Horizontal

    companion object {
        @JvmField
        val TopStart: Alignment = BiasAlignment(-1f, -1f)

        @JvmField
        val BottomCenter: Alignment = BiasAlignment(0f, 1f)

        @JvmField
        val Start: Horizontal = BiasAlignment.Horizontal(-1f)
    }
}
