/*
 * Collecting this flow branches on classId. Id 0 runs block as a suspend lambda on a SafeCollector
 * tied to the caller's coroutine context. Ids 1 to 7 cast block to an upstream flow and collect it
 * through a wrapping collector built with a fixed number. Ids 8 and 9 emit each element of an
 * iterable or array. Any other id emits block itself once. Both properties are set once at
 * construction.
 */
package kotlinx.coroutines.flow

import com.velvivan.homerplayer2.app.`SetUiMode$special$$inlined$map$1` as MappedFlow
import com.velvivan.homerplayer2.app.`SetUiMode$special$$inlined$map$1$2` as MappingCollector
import com.velvivan.homerplayer2.contentui.ContentPanelViewStateFlow
import com.velvivan.homerplayer2.player.ui.`PlayerViewModel$special$$inlined$filter$1` as FilteredFlow
import com.velvivan.homerplayer2.podcastsui.`PodcastEditViewModel$special$$inlined$map$2$2` as ValueMappingCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.`FlowKt__LimitKt$dropWhile$$inlined$unsafeFlow$1` as DropWhileFlow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.SafeCollector

// Several flow implementations merged into one class; classId selects the behaviour for block.
public class SafeFlow(public val classId: Int, public val block: Any?) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    suspend override fun collect(collector: FlowCollector<Any?>) {
        when(classId) {
            0->{
                // The SafeCollector checks that every emit happens in the collecting coroutine's
                // context.
                val safeCollector = SafeCollector(collector,coroutineContext)
                val action = block as suspend FlowCollector<Any?>.() -> Unit
                try {
                    action.invoke(safeCollector)
                } finally {
                    // Runs in finally so the SafeCollector is released even when action throws or
                    // is cancelled.
                    safeCollector.releaseIntercepted()
                }
            }
            1->{
                // If block is not of the expected type for this id, collect fails here with
                // ClassCastException.
                block as DropWhileFlow
                return block.collect(MappingCollector(collector,3))
            }
            2->{
                block as ContentPanelViewStateFlow
                return block.collect(MappingCollector(collector,14))
            }
            3->{
                block as ChannelFlowTransformLatest<Any?, Any?>
                return block.collect(MappingCollector(collector,27))
            }
            4->{
                block as FilteredFlow
                return block.collect(ValueMappingCollector(collector,0))
            }
            5->{
                block as MappedFlow
                return block.collect(ValueMappingCollector(collector,7))
            }
            6->{
                block as MappedFlow
                return block.collect(ValueMappingCollector(collector,8))
            }
            7->{
                block as SafeFlow
                return block.collect(ValueMappingCollector(collector,11))
            }
            8->{
                block as Iterable<*>
                // Emits in iteration order, suspending on each emit; an empty iterable emits
                // nothing and completes.
                for (value in block) {
                    collector.emit(value)
                }
            }
           9->{
                block as Array<*>
                for (value in block) {
                    collector.emit(value)
                }
           }
            else->{
                // With classId 10 and block "x", the flow emits "x" exactly once; a null block
                // emits a single null.
                collector.emit(block)
            }
        }
    }

}
