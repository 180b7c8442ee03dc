/*
 * Runs one of seven small coroutine bodies, chosen by `$r8$classId`, each acting on the object
 * held in `this$0`: trimming a DiskLruCache and rebuilding its journal, opening a text
 * classification session, logging a WorkSpec constraint change, stopping a player, stopping
 * speech, requesting focus, or decoding a ResponseBody into ITunesSearchResults. A caller passes
 * invoke a value and a continuation. invoke builds a fresh instance through create, which keeps
 * the id and `this$0`, then runs invokeSuspend on it with a Unit result. No body suspends, so each
 * one finishes in that first call.
 */
package coil3.disk

import android.speech.tts.TextToSpeech
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.ui.focus.FocusRequester
import androidx.core.os.HandlerCompat.Api28Impl
import androidx.work.Logger.LogcatLogger
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorkerKt
import com.velvivan.homerplayer2.player.service.StopOnFaceDown
import com.velvivan.homerplayer2.player.ui.PlayerViewModel
import com.velvivan.homerplayer2.podcastsui.usecases.GetPopularPodcastITunesIds.ITunesSearchResults
import com.velvivan.homerplayer2.podcastsui.usecases.GetPopularPodcastITunesIdsKt
import com.velvivan.homerplayer2.speech.SpeakerTts
import io.ktor.events.Events
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonImpl
import kotlinx.serialization.json.internal.ByteArrayPool8k
import kotlinx.serialization.json.internal.ByteArrayPoolBase
import kotlinx.serialization.json.internal.CharArrayPoolBatchSize
import kotlinx.serialization.json.internal.CharsetReader
import kotlinx.serialization.json.internal.ReaderJsonLexer
import kotlinx.serialization.json.internal.StreamingJsonDecoder
import kotlinx.serialization.json.internal.WriteMode
import kotlinx.serialization.json.internal.WriteModeKt
import okhttp3.ResponseBody
import okio.BlackholeSink
import okio.RealBufferedSink

/**
 * Several suspend lambdas sharing one class; `$r8$classId` selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class `DiskLruCache$launchCleanup$1`(
    @JvmField val `this$0`: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val `$r8$classId`: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * Returns a new instance bound to the same `this$0` and id, ignoring value. The cast throws
     * ClassCastException if `this$0` is not the type tied to the id, and every id of 6 or above
     * falls to ResponseBody.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (`$r8$classId`) {
            0 -> `DiskLruCache$launchCleanup$1`(`this$0` as DiskLruCache, continuation, 0)
            1 -> `DiskLruCache$launchCleanup$1`(`this$0` as PlatformSelectionBehaviorsImpl, continuation, 1)
            2 -> `DiskLruCache$launchCleanup$1`(`this$0` as WorkSpec, continuation, 2)
            3 -> `DiskLruCache$launchCleanup$1`(`this$0` as StopOnFaceDown, continuation, 3)
            4 -> `DiskLruCache$launchCleanup$1`(`this$0` as PlayerViewModel, continuation, 4)
            5 -> `DiskLruCache$launchCleanup$1`(`this$0` as FocusRequester, continuation, 5)
            else -> `DiskLruCache$launchCleanup$1`(`this$0` as ResponseBody, continuation, 6)
        }
    }

    /**
     * Ids 2 through 5 drop the body's return value and give Unit. Ids 0, 1 and the last case
     * return whatever invokeSuspend returns, such as the new session for id 1 or the decoded
     * results for the last case.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (`$r8$classId`) {
            0 -> (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
            1 -> (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
            2 -> {
                (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
                unit
            }
            3 -> {
                (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
                unit
            }
            4 -> {
                (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
                unit
            }
            5 -> {
                (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
                unit
            }
            else -> (create(p1, p2 as Continuation<*>) as `DiskLruCache$launchCleanup$1`).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (`$r8$classId`) {
            0 -> {
                // getOrThrow rethrows any failure passed in as the result before the body does any
                // work.
                result.getOrThrow()
                val cache = `this$0` as DiskLruCache
                // Holding cache.lock serializes this cleanup with any other block synchronized on
                // the same lock.
                synchronized(cache.lock) {
                    // A cache that is not yet initialized or is already closed is left untouched,
                    // and leaving the synchronized block by return still releases the lock.
                    if (!cache.initialized || cache.closed) {
                        return Unit
                    }
                    try {
                        cache.trimToSize()
                    } catch (e: IOException) {
                        // A trim failure is only recorded in the flag, so the journal rebuild
                        // below is still attempted.
                        cache.mostRecentTrimFailed = true
                    }
                    try {
                        // Rebuild the journal once enough operations have accumulated.
                        if (cache.operationsSinceRewrite >= 2000) {
                            // With operationsSinceRewrite at 2000 or more the journal is
                            // rewritten; at 1999 it is left as is.
                            cache.writeJournal()
                        }
                    } catch (e: IOException) {
                        cache.mostRecentRebuildFailed = true
                        // After a failed rebuild, journalWriter points at a sink that discards
                        // every byte, so later journal writes are dropped instead of reaching the
                        // failed journal.
                        cache.journalWriter = RealBufferedSink(BlackholeSink())
                    }
                }
                return Unit
            }
            1 -> {
                result.getOrThrow()
                val impl = `this$0` as PlatformSelectionBehaviorsImpl
                // Creates the session from the impl's context and selected text type through
                // Api28Impl, stores it on the impl and returns it to the caller.
                val session = Api28Impl.createTextClassificationSession(impl.context, impl.selectedTextType)
                impl.textClassificationSession = session
                return session
            }
            2 -> {
                result.getOrThrow()
                val tag = ConstraintTrackingWorkerKt.TAG
                val spec = `this$0` as WorkSpec
                LogcatLogger.get().debug(tag, "Constraints changed for $spec")
                return Unit
            }
            3 -> {
                result.getOrThrow()
                (`this$0` as StopOnFaceDown).player.stop()
                return Unit
            }
            4 -> {
                result.getOrThrow()
                // The cast to SpeakerTts throws if the view model's speaker is another type, and a
                // null tts is skipped by the safe call.
                val tts: TextToSpeech? = ((`this$0` as PlayerViewModel).speaker as SpeakerTts).tts
                tts?.stop()
                return Unit
            }
            5 -> {
                result.getOrThrow()
                (`this$0` as FocusRequester).requestFocus()
                return Unit
            }
            else -> {
                result.getOrThrow()
                // The response body's stream is decoded with this shared JSON instance and the
                // ITunesSearchResults serializer.
                val impl: JsonImpl = GetPopularPodcastITunesIdsKt.JSON
                val stream: InputStream = (`this$0` as ResponseBody).source().inputStream()
                val serializer = ITunesSearchResults.Companion.serializer() as KSerializer<Any?>
                val events = Events(stream)
                val handlers = events.handlers as CharsetReader
                val decoded: Any? = try {
                    // Builds the reader lexer over events, with a char array taken from
                    // CharArrayPoolBatchSize by take_2(16384).
                    val lexer: ReaderJsonLexer = WriteModeKt.ReaderJsonLexer(
                        impl,
                        events,
                        CharArrayPoolBatchSize.INSTANCE.take_2(16384),
                    )
                    try {
                        // Decodes the top-level value in OBJ mode against the serializer's
                        // descriptor, and expectEof then makes any trailing content after it an
                        // error.
                        val value = StreamingJsonDecoder(impl, WriteMode.OBJ, lexer, serializer.descriptor, null)
                            .decodeSerializableValue(serializer)
                        lexer.expectEof()
                        value
                    } finally {
                        // The lexer is released whether decoding succeeds or throws.
                        lexer.release()
                    }
                } finally {
                    // Return the reader's byte buffer to the shared pool.
                    val base: ByteArrayPoolBase = ByteArrayPool8k.INSTANCE
                    // This outer finally also runs when building the lexer throws, so the byte
                    // array held by handlers goes back to the pool on every path.
                    val bs = handlers.byteBuffer.array()
                    base.releaseImpl(bs)
                }
                // Only the results of the decoded object are returned, and the cast relies on the
                // serializer having produced an ITunesSearchResults.
                return (decoded as ITunesSearchResults).results
            }
        }
    }
}
