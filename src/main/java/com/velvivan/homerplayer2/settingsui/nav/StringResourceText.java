/*
 * Composable Function2 that renders one Android string resource with Material 3 Text, receiving
 * the composer and the change flags as boxed objects.
 */
package com.velvivan.homerplayer2.settingsui.nav;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringResourceText implements Function2 {
    public final int stringResId;

    public StringResourceText(int stringResId) {
        this.stringResId = stringResId;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        GapComposer gapComposer = (GapComposer) composerObject;
        int changed = (Integer) changedObject;
        // The low bits of changed decide whether to run. For changed = 2, (2 & 3) != 2 is false
        // and 2 & 1 is 0, the case where the composer may skip and jump to the group end.
        if (gapComposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(this.stringResId, gapComposer), null, 0L, 0L, 0L, null, 0L,
                    2, false, 1, 0, null, gapComposer, 0, 24960, 241662);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
