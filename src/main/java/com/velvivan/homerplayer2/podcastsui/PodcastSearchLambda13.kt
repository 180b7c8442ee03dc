/*
 * Restart body that re-invokes one composable with arguments captured earlier. The four untyped
 * fields carry different types depending on classId and are cast back inside invoke. A wrong
 * combination of fields and classId fails with a ClassCastException when it is called.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.navigationevent.compose.NavigationEventState
import coil3.util.LifecyclesKt
import kotlin.io.TextStreamsKt

// Shared recomposition body; classId selects which composable is restarted.
class PodcastSearchLambda13 : Function2<GapComposer, Int, Unit> {
    /**
     * Function0 for classIds 0 and 1, Function1<Boolean, Unit> otherwise.
     */
    val function: Function<*>
    val flag: Boolean
    /**
     * Holds a String for classId 0 and the else branch, and a NavigationEventState for classId 1.
     */
    val value: Any?
    val modifier: Any?
    val classId: Int

    /**
     * Always sets classId 0 and stores contentDescription in value; changed is not stored.
     */
    constructor(
        changed: Int,
        modifier: Modifier,
        contentDescription: String,
        function: Function0<Unit>,
        flag: Boolean
    ) {
        this.classId = 0
        this.function = function
        this.flag = flag
        this.value = contentDescription
        this.modifier = modifier
    }

    /**
     * The changed argument is not stored here either.
     */
    constructor(
        value: Any?,
        flag: Boolean,
        function: Function<*>,
        modifier: Any?,
        changed: Int,
        classId: Int
    ) {
        this.classId = classId
        this.value = value
        this.flag = flag
        this.function = function
        this.modifier = modifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: GapComposer, changed: Int) {
        // Branches 0 and 1 pass updateChangedFlags(1); the else branch computes its own flags from
        // 385 instead.
        val changedFlags = Updater.updateChangedFlags(0 or 1)
        when (classId) {
            0 -> PodcastSearchKt.ClearValueIconButton(
                function as Function0<Unit>,
                flag,
                value as String,
                modifier as Modifier,
                composer,
                changedFlags
            )
            // In this branch the modifier field holds a second Function0, not a Modifier.
            1 -> TextStreamsKt.NavigationBackHandler(
                value as NavigationEventState,
                flag,
                function as Function0<Unit>,
                modifier as Function0<Unit>,
                composer,
                changedFlags
            )
            else -> LifecyclesKt.SettingCheckbox(
                value as String,
                flag,
                function as Function1<Boolean, Unit>,
                modifier as Modifier,
                composer,
                Updater.updateChangedFlags(385)
            )
        }
    }
}
