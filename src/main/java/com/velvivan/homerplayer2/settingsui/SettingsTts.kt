package com.velvivan.homerplayer2.settingsui

import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.res.StringResources_androidKt
import com.velvivan.homerplayer2.R

object SettingsTtsKt {
    /** The label of a dialog's confirm button. */
    @JvmField
    val `lambda$654917201` = ComposableLambdaImpl(ButtonLabel(R.string.settings_ui_dialog_confirm), false, 654917201)

    /** The label of a dialog's cancel button. */
    @JvmField
    val `lambda$1199557971` = ComposableLambdaImpl(ButtonLabel(R.string.settings_ui_dialog_cancel), false, 1199557971)

    /** A button's content: the text of [stringResId]. */
    private class ButtonLabel(val stringResId: Int) : Function3<Any?, GapComposer, Int, Unit> {
        override fun invoke(scope: Any?, composer: GapComposer, changed: Int) {
            TextKt.Text_Nvy7gAk(
                StringResources_androidKt.stringResource(stringResId, composer),
                null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142
            )
        }
    }
}
