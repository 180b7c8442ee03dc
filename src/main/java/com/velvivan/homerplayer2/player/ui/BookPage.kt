/*
 * Emits one Compose UI layout node for a book page. The node is a box that measures its children
 * from the top-start corner and carries the caller's modifier. It holds the title text only while
 * showBook is true. The node is opened, set up and closed on the given composer in that order, so
 * the Text emitted in between becomes the box's child.
 */
package com.velvivan.homerplayer2.player.ui

import androidx.compose.animation.SharedTransitionScopeImpl
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.velvivan.homerplayer2.settingsdata.PlayerUiSettings

object BookPageKt {
    /**
     * One book's page of the player: a box with the book's title while [showBook]. The layout
     * preview passes a sample book (30% [progress]) with no actions.
     */
    @JvmStatic
    fun BookPage(
        showBook: Boolean,
        title: String,
        progress: Float,
        showProgress: Boolean,
        bookIndex: Int,
        playerActions: PlayerActions,
        playerUiSettings: PlayerUiSettings,
        sharedTransitionScope: SharedTransitionScopeImpl,
        isPlaying: Boolean,
        modifier: Modifier,
        composer: GapComposer,
        changed: Int
    ) {
        composer.startReusableNode()
        // While the composer is inserting, as on first composition, a new node is created.
        // Otherwise the node already at this slot is reused.
        if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
        } else {
            composer.useNode()
        }
        Updater.set_impl(
            composer,
            BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false),
            ComposeUiNode.SetMeasurePolicy
        )
        Updater.set_impl(composer, AbsoluteAlignment.materializeModifier(composer, modifier), ComposeUiNode.SetModifier)
        if (showBook) {
            TextKt.Text_Nvy7gAk(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142)
        }
        // Closes the node opened by startReusableNode. Each start needs this end, or the
        // composer's node and group nesting goes out of balance.
        composer.end(true)
    }
}
