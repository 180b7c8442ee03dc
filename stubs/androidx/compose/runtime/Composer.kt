// Stands in for Compose's Composer interface: only its Empty marker, which rememberedValue() returns
// for a slot that holds nothing yet.
package androidx.compose.runtime

interface Composer {
    companion object {
        @JvmField
        val Empty: Any = object : Any() {
            override fun toString() = "Empty"
        }
    }
}
