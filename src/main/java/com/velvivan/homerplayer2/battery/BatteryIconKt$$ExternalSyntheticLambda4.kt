package com.velvivan.homerplayer2.battery

import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import com.velvivan.homerplayer2.fullkioskmode.LockTaskWindowInsetsKt

/**
 * A composed-modifier factory. Id 14 keeps the content clear of the status bar, except in lock-task
 * mode, which hides it.
 */
class `BatteryIconKt$$ExternalSyntheticLambda4`(val classId: Int) : Function3<Modifier, GapComposer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: GapComposer, changed: Int): Modifier =
        if (composer.consume(LockTaskWindowInsetsKt.LocalLockTaskEnabled)) {
            modifier
        } else {
            SpacerKt.statusBarsPadding(modifier)
        }
}
