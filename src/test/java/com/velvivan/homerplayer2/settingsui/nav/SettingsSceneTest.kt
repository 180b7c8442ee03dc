/*
 * Checks SettingsScene, which shows a single settings NavEntry, in two forms. Built with a
 * shared-transition scope, it adds transition, pop and predictive-pop specs to the entry's
 * metadata; the plain form passes the entry's metadata through. The metadata map is keyed by the
 * strings of NavDisplay's transition keys, so those keys are read once as strings. Entries emit a
 * single Text node, so GapComposer shows which entry a scene renders.
 */
package com.velvivan.homerplayer2.settingsui.nav

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.node.LayoutNode
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.`SceneStateKt$$ExternalSyntheticLambda0`
import androidx.navigation3.ui.`NavDisplay$TransitionKey`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsSceneTest {
    /**
     * These keys are compared as their toString values, because the metadata map is keyed by
     * strings.
     */
    private val transition = `NavDisplay$TransitionKey`.INSTANCE.toString()
    private val pop = `NavDisplay$TransitionKey`.`INSTANCE$1`.toString()
    private val predictivePop = `NavDisplay$TransitionKey`.`INSTANCE$2`.toString()
    private val none = emptyList<NavEntry<SettingsDestination>>()

    /**
     * Every entry uses SettingsAbout as its key, so only the emitted text tells entries apart.
     */
    private fun entry(text: String, metadata: Map<String, Any> = emptyMap()) =
        NavEntry<SettingsDestination>(SettingsAbout.INSTANCE, metadata) { _, composer, _ ->
            composer.emit(LayoutNode("Text").apply { this.text = text })
        }

    /**
     * The five-argument form with a SharedTransitionScopeImpl is the one that adds transition
     * specs; its scene-state lambda does nothing.
     */
    private fun sharedScene(entry: NavEntry<SettingsDestination>, previous: List<NavEntry<SettingsDestination>>) =
        SettingsScene("main", entry, previous, `SceneStateKt$$ExternalSyntheticLambda0` {}, SharedTransitionScopeImpl())

    @Test
    fun sharedSceneAddsTransitionSpecsThatTheEntrysOwnMetadataOverrides() {
        val ownPop = Any()
        val entry = entry("main", mapOf(pop to ownPop, "other" to 1))
        val previous = listOf(entry("about"))
        val scene = sharedScene(entry, previous)
        assertEquals(listOf(entry), scene.entries)
        assertSame(previous, scene.previousEntries)
        val metadata = scene.metadata
        assertEquals(setOf(transition, pop, predictivePop, "other"), metadata.keys)
        assertTrue(metadata[transition] is SettingsSceneTransitionSpec)
        // The entry's own pop spec wins over the scene's, and its unrelated "other" key is kept
        // alongside the added specs.
        assertSame(ownPop, metadata[pop])
        assertTrue(metadata[predictivePop] is SettingsScenePredictivePopTransitionSpec)
    }

    @Test
    fun plainSceneMetadataIsTheEntrysOwnOrEmpty() {
        val own = mapOf<String, Any>("other" to 1)
        // assertSame shows that the plain scene returns the entry's own map object, not a copy.
        assertSame(own, SettingsScene("main", entry("main", own), none).metadata)
        assertEquals(emptyMap<String, Any>(), SettingsScene("main", entry("main"), none).metadata)
    }

    @Test
    fun sceneContentShowsTheEntrysContent() {
        val composer = GapComposer(RuntimeEnvironment.getApplication())
        for (scene in listOf(sharedScene(entry("main"), none), SettingsScene("main", entry("main"), none))) {
            // Recomposed for each scene, so shown holds just that scene's output.
            composer.compose { scene.content.invoke(it, 0) }
            assertEquals(listOf("main"), composer.shown.map { it.text })
        }
    }

    @Test
    fun titleShowsItsStringResourceOnOneLine() {
        val context = RuntimeEnvironment.getApplication()
        val composer = GapComposer(context)
        composer.compose { StringResourceText(android.R.string.ok).invoke(it, 0) }
        val title = composer.shown.single()
        assertEquals(context.getString(android.R.string.ok), title.text)
        // The title is limited to one line.
        assertEquals(1, title.maxLines)
    }
}
