// The app class the optimised build merged into androidx.compose.ui.draw.DrawResult: what the wiring builds with it (no members are used).
package androidx.compose.ui.draw

import androidx.media3.exoplayer.ExoPlayerImpl
import com.velvivan.homerplayer2.audiobooks.AudiobooksDao_Impl
import kotlinx.coroutines.CoroutineScope

class DrawResult(
    private val mainScope: CoroutineScope,
    private val utilityPlayer: Lazy<ExoPlayerImpl>,
    private val audiobooksDao: AudiobooksDao_Impl,
)
