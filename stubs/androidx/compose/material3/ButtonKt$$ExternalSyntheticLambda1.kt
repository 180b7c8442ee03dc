// Stands in for an optimiser-made object of Compose that the app passes to windowInsetsPadding:
// the window insets a control keeps clear of (the stand-in does no layout, so it is only named).
package androidx.compose.material3

class `ButtonKt$$ExternalSyntheticLambda1`(val classId: Int) {
    override fun toString() = "insets#$classId"
}
