// Stands in for Compose's rememberComposableLambda: one lambda object per call site, kept across
// compositions and given the latest body.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

object Expect_jvmKt {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: GapComposer): ComposableLambdaImpl {
        val remembered = composer.rememberedValue()
        if (remembered === Composer.Empty) {
            return ComposableLambdaImpl(block, true, key).also { composer.updateRememberedValue(it) }
        }
        return (remembered as ComposableLambdaImpl).also { it.block = block }
    }
}
