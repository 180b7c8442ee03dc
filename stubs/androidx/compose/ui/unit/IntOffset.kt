// Stands in for Compose's IntOffset: x in the high 32 bits and y in the low 32 bits of one long.
package androidx.compose.ui.unit

class IntOffset(@JvmField val packedValue: Long)
