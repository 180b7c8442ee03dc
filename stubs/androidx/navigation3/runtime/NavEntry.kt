// Stand-in for androidx.navigation3.runtime.NavEntry: a back-stack key with its metadata and the
// content that shows it.
package androidx.navigation3.runtime

import androidx.compose.runtime.GapComposer

class NavEntry<T : Any>(
    val key: T,
    @JvmField val metadata: Map<String, Any> = emptyMap(),
    private val content: (T, GapComposer, Int) -> Unit,
) {
    /** Shows this entry's content for its key. */
    fun Content(composer: GapComposer, changed: Int) = content(key, composer, changed)
}
