/*
 * Implements several flow operators behind one Flow type: each collect call branches on classId
 * and casts source and predicate to the types that branch expects. Most branches wrap the
 * downstream collector and pass it to the source flow, so values travel from source through the
 * wrapper to the caller. Other branches run a block and then a second flow, retry on upstream
 * errors, or combine an array of flows. A classId paired with values of the wrong types fails with
 * ClassCastException only once collection starts.
 */
package kotlinx.coroutines.flow

import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFoldersViewStateFlow
import com.velvivan.homerplayer2.player.service.PlayPositionUpdater
import com.velvivan.homerplayer2.player.ui.PlaybackState
import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModel
import io.ktor.client.HttpClient
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Several flow operators sharing one class; [classId] picks the operator,
 * [source] and [predicate] hold its captured values.
 */
class MergedFlow(
    val classId: Int,
    val source: Any?,
    val predicate: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when(classId) {
            0 -> {
                // The flag starts false and is shared by reference, so the wrapping collector can
                // change it across emissions of one collection; each collect call gets a fresh
                // flag.
                val skipping = Ref.BooleanRef()
                val dropWhileCollector = DropWhileCollector(skipping, collector, predicate as suspend (Any?) -> Boolean, 0)
                return (source as ChannelFlowTransformLatest<*, Any?>).collect(dropWhileCollector as FlowCollector<Any?>)
            }
            1 -> {
                return (source as Flow<Any?>).collect(DropCollector(collector, predicate as AudiobookFoldersViewStateFlow, 6))
            }
            2 -> {
                return (source as Flow<Any?>).collect(DropCollector(collector, predicate as PlayPositionUpdater.State, 7))
            }
            3 -> {
                return (source as Flow<Any?>).collect(DropCollector(collector, predicate as PlaybackState, 9))
            }
            4 -> {
                return (source as Flow<Any?>).collect(DropCollector(collector, predicate as PodcastEditViewModel, 10))
            }
            5 -> {
                return (source as Flow<Any?>).collect(DropCollector(collector, predicate as String, 11))
            }
            6 -> {
                // Values the block emits reach the caller through this wrapper. releaseIntercepted
                // runs in finally even when the block throws, and the flow in predicate is
                // collected only after the block returns normally.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (source as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                return (predicate as MergedFlow).collect(collector)
            }
            7 -> {
                var attempt = 0L
                while (true) {
                    // A null result ends the loop as normal completion. A non-null cause goes to
                    // predicate along with the attempt count, so the first failure gets 0 and the
                    // third gets 2. A false answer rethrows the cause.
                    val cause = (source as Flow<Any?>).catchImpl(collector) ?: break
                    val retry = (predicate as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean).invoke(collector, cause, attempt)
                    if (!retry) {
                        throw cause
                    }
                    attempt += 1
                }
                return Unit
            }
            8 -> {
                return (source as Flow<Any?>).collect(DropCollector(collector, predicate as Function2<*, *, *>, 12))
            }
            9 -> {
                // The { null } lambda fills the argument where combineInternal takes its array
                // factory.
                return collector.combineInternal((source as Array<Flow<Any?>>), { null }, HttpClient.Combiner(null, predicate as Function4<*, *, *, *, *>, 18))
            }
            else -> {
                return collector.combineInternal((source as Array<Flow<Any?>>), { null }, HttpClient.Combiner(null, predicate as Function5<*, *, *, *, *, *>, 19))
            }
        }
    }

}
