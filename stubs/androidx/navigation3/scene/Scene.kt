// Stand-in for androidx.navigation3.scene.Scene: what a navigation display shows at once, built
// from the last entries of the back stack.
package androidx.navigation3.scene

import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.navigation3.runtime.NavEntry

interface Scene<T : Any> {
    val key: Any

    /** The entries this scene shows. */
    val entries: List<NavEntry<T>>

    /** The entries that are shown again when this scene is popped. */
    val previousEntries: List<NavEntry<T>>

    /** What the display reads for this scene, e.g. its transition specs. */
    val metadata: Map<String, Any>

    val content: ComposableLambdaImpl
}
