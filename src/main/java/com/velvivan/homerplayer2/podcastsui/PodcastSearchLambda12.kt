/*
 * Composable content lambda holding one string. With classId 0 it draws the backspace drawable as
 * an icon and uses the string as its content description. Any other classId shows the same string
 * as a Text. Both branches skip work through the composer when the change flags allow it.
 */
package com.velvivan.homerplayer2.podcastsui

import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import com.velvivan.homerplayer2.R
import androidx.compose.ui.res.PainterResources_androidKt

// Shared composable body; classId selects the backspace icon or the single-line text.
class PodcastSearchLambda12(
    val text: String,
    val classId: Int,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        when (classId) {
            // The second argument is false only when changed masked by 3 is exactly 2. For
            // example, changed = 2 skips and changed = 3 draws.
            0 -> if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                composer.skipToGroupEnd()
            } else {
                // The painter is loaded from the drawable resource on each run; text is only the
                // accessibility description here, not visible content.
                IconKt.Icon_ww6aTOc(
                    PainterResources_androidKt.painterResource(R.drawable.icon_backspace, composer, 0),
                    text,
                    null,
                    0L,
                    composer,
                    8,
                    12
                )
            }
            else -> if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                composer.skipToGroupEnd()
            } else {
                // Here text is the displayed string; apart from composer and the mask values, the
                // remaining arguments are literal constants.
                TextKt.Text_Nvy7gAk(
                    text,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    0,
                    24960,
                    241662
                )
            }
        }
    }
}
