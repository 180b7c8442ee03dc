// Stands in for an optimiser-made lambda of Compose: id 2 places a child of the given size at the
// start of a column (left to right, so at offset 0).
package androidx.compose.runtime

class `Updater$$ExternalSyntheticLambda0`(val classId: Int) : Function2<Int, Any?, Int> {
    override fun invoke(size: Int, layoutDirection: Any?): Int = 0
}
