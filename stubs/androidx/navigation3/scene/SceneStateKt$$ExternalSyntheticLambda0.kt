// Stand-in for the back callback that androidx.navigation3's scene state hands to a scene strategy.
package androidx.navigation3.scene

class `SceneStateKt$$ExternalSyntheticLambda0`(private val onBack: () -> Unit) : () -> Unit {
    override fun invoke() = onBack()
}
