// Stands in for Compose's ComposableLambdaImpl: a composable body kept with its group key. Each
// invoke runs the body in its own group, so its remembered values stay apart from its caller's.
package androidx.compose.runtime.internal

import androidx.compose.runtime.GapComposer

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(var block: Any, val tracked: Boolean, val key: Int) {
    fun invoke(composer: GapComposer, changed: Int): Any? = group(composer) {
        (block as Function2<GapComposer, Int, Any?>).invoke(composer, changed)
    }

    fun invoke(p1: Any?, composer: GapComposer, changed: Int): Any? = group(composer) {
        (block as Function3<Any?, GapComposer, Int, Any?>).invoke(p1, composer, changed)
    }

    fun invoke(p1: Any?, p2: Any?, composer: GapComposer, changed: Int): Any? = group(composer) {
        (block as Function4<Any?, Any?, GapComposer, Int, Any?>).invoke(p1, p2, composer, changed)
    }

    private inline fun group(composer: GapComposer, body: () -> Any?): Any? {
        composer.startReplaceGroup(key)
        val result = body()
        composer.end(false)
        return result
    }
}
