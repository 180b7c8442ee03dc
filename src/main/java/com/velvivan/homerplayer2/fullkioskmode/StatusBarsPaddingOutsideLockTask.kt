package com.velvivan.homerplayer2.fullkioskmode

import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/**
 * A composed-modifier factory. Id 14 keeps the content clear of the status bar, except in lock-task
 * mode, which hides it.
 */
class StatusBarsPaddingOutsideLockTask(val classId: Int) : Function3<Modifier, GapComposer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: GapComposer, changed: Int): Modifier =
        if (composer.consume(LockTaskWindowInsetsKt.LocalLockTaskEnabled)) {
            modifier
        } else {
            SpacerKt.statusBarsPadding(modifier)
        }
}
