/*
 * Holds three captured values and an integer selector, and on invoke runs the branch chosen by
 * that selector, casting the captured values to the types that branch needs. The branches do not
 * depend on one another: they cover an atomic counter decrement, settling bring-into-view
 * requests, building lazy list and pager content, computing a relocation rectangle, assembling a
 * composition stack trace, repeating a callback, unregistering a network callback, opening a
 * funding link, unpacking a sample-book ZIP, launching a coroutine, and calling a setter followed
 * by actions. No state is shared between branches beyond the captured values, and each branch
 * returns Unit, null or the object it builds.
 */
package androidx.compose.runtime.internal

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.ContentInViewNode.Request
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.runtime.DerivedSnapshotState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.composer.gapbuffer.GapAnchor
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.composer.gapbuffer.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.`FocusTargetNode$invalidateFocus$1`
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.unit.IntSize
import androidx.navigation3.scene.Scene
import androidx.work.Logger
import androidx.work.impl.constraints.IndividualNetworkCallback
import androidx.work.impl.constraints.WorkConstraintsTrackerKt
import coil3.`RealImageLoader$execute$2$job$1`
import coil3.util.LifecyclesKt
import com.google.common.base.Splitter
import com.mikepenz.aboutlibraries.entity.Funding
import com.velvivan.homerplayer2.audiobookfolders.`Scanner$$ExternalSyntheticLambda0`
import com.velvivan.homerplayer2.samplebooks.SamplesUnpacker
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okio.buffer
import okio.sink
import okio.source
import org.koin.core.Koin
import timber.log.Timber

/**
 * A no-argument function whose behaviour is fixed at construction: classId picks the branch, and
 * value0 to value2 are its inputs. The inputs are stored untyped and cast inside invoke, so if a
 * stored value does not match what its classId expects, the ClassCastException appears only when
 * invoke runs.
 */
class AwaiterQueueExternalSyntheticLambda0(
    @JvmField val value0: Any?,
    @JvmField val value1: Any?,
    @JvmField val value2: Any?,
    @JvmField val classId: Int
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Values 0 to 12 are matched explicitly; any other value, including a negative one, goes
        // to the else branch.
        return when (classId) {
            0 -> {
                val awaiter = value0 as AwaiterQueue.Awaiter
                val koin = value1 as Koin
                val intRef = value2 as Ref.IntRef
                // The awaiter is cancelled before the shared counter is touched.
                awaiter.cancel()
                val atomicInteger = koin.scopeRegistry as AtomicInteger
                val expected = intRef.element
                // Decrement only while the upper bits still carry the expected id; retry until the swap succeeds
                while (true) {
                    val current = atomicInteger.get()
                    // Reads the four-bit field at bits 27 to 30. For example, current 0x18000005
                    // gives tag 3: with expected 3 the new value is 0x18000004, and with any other
                    // expected the unchanged value is written back, so the loop exits without a
                    // change.
                    val tag = (current ushr 27) and 15
                    // A failed compareAndSet means another thread changed the value between the
                    // read and the swap, so the loop reads it again.
                    if (atomicInteger.compareAndSet(current, if (tag == expected) current - 1 else current)) {
                        break
                    }
                }
                Unit
            }
            1 -> {
                val contentInViewNode = value0 as ContentInViewNode
                val updatableAnimationState = value1 as UpdatableAnimationState
                val bringIntoViewSpec = value2 as BringIntoViewSpec
                val bringIntoViewRequests: LazyLayoutBeyondBoundsInfo = contentInViewNode.bringIntoViewRequests
                // Resume requests from the end while their bounds are unknown or already fully visible
                while (bringIntoViewRequests.beyondBoundsItems.size != 0) {
                    val mutableVector: MutableVector<*> = bringIntoViewRequests.beyondBoundsItems
                    // Requests are inspected from the end of the vector, so the most recently
                    // added one is settled first.
                    val request = mutableVector.content[mutableVector.size - 1] as Request
                    val bounds = request.currentBounds.invoke() as Rect?
                    if (bounds != null && !ContentInViewNode.`isMaxVisible__EQwtKw$default`(contentInViewNode, bounds, 0L, 0L, 3)) {
                        break
                    }
                    // Removing the last entry and resuming its continuation with success lets the
                    // suspended caller continue; the loop stops at the first request whose known
                    // bounds are not fully visible.
                    val items: MutableVector<*> = bringIntoViewRequests.beyondBoundsItems
                    (items.removeAt(items.size - 1) as Request).continuation.resumeWith(Result.success(Unit))
                }
                // Focus tracking is turned off only when the focused rectangle exists and is fully
                // visible; a null rectangle leaves tracking on.
                if (contentInViewNode.trackingFocusedChild) {
                    val focusedRect = contentInViewNode.getFocusedRect.invoke() as Rect?
                    if (focusedRect != null && ContentInViewNode.`isMaxVisible__EQwtKw$default`(contentInViewNode, focusedRect, 0L, 0L, 3)) {
                        contentInViewNode.trackingFocusedChild = false
                    }
                }
                // Runs after the vector has been trimmed, so the requests just resumed are no
                // longer in it when the delta is computed.
                updatableAnimationState.value = ContentInViewNode.`_access$calculateScrollDelta_I_oMVgE`(contentInViewNode, bringIntoViewSpec, 0L)
                Unit
            }
            2 -> {
                val state = value0 as DerivedSnapshotState<*>
                val lazyListState = value1 as LazyListState
                val lazyItemScopeImpl = value2 as LazyItemScopeImpl
                // Reading the derived state's value gives the current interval content, which is
                // handed both to the helper built next and to the provider.
                val lazyListIntervalContent = state.value as LazyListIntervalContent
                val splitter = Splitter((lazyListState.scrollPosition.application as LazyLayoutNearestRangeState).value as IntRange, lazyListIntervalContent)
                LazyListItemProviderImpl(lazyListState, lazyListIntervalContent, lazyItemScopeImpl, splitter)
            }
            3 -> {
                val contentState: State<*> = value0 as MutableState<*>
                val keyState: State<*> = value1 as MutableState<*>
                val countProvider = value2 as Function0<*>
                // The count provider is called on each invoke, and its Number result is converted
                // with toInt, so a fractional value is truncated.
                PagerLayoutIntervalContent(contentState.value as Function4<*, *, *, *, *>, keyState.value as Function1<*, *>, (countProvider.invoke() as Number).toInt())
            }
            4 -> {
                val bringIntoViewResponderNode = value0 as BringIntoViewResponderNode
                val nodeCoordinator = value1 as NodeCoordinator
                val focusCallback = value2 as `FocusTargetNode$invalidateFocus$1`
                // When no local rectangle can be computed, the branch falls through and returns
                // null.
                val localRect = BringIntoViewResponderNode.`bringIntoView$localRect`(bringIntoViewResponderNode, nodeCoordinator, focusCallback)
                if (localRect != null) {
                    // The return inside the when exits invoke directly with the translated
                    // rectangle.
                    val responder = bringIntoViewResponderNode.responder
                    // A packed size of 0L means width and height are both zero; the exception is
                    // raised before any offset is computed.
                    if (IntSize.equals_impl0(responder.viewportSize, 0L)) {
                        InlineClassHelperKt.throwIllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both sign bits negates the packed offset
                    return localRect.translate_k_4lQ0M(responder.relocationOffset_fbGrOKE(localRect, responder.viewportSize, 0L) xor -0x7FFFFFFF80000000L)
                }
                null
            }
            5 -> {
                val gapAnchor = value0 as GapAnchor?
                val slotWriter = value1 as SlotWriter
                val operationErrorContext = value2 as OperationErrorContext
                if (gapAnchor != null) {
                    // Advances by the distance from the current group to the anchored group, so
                    // the trace below starts there; a null anchor leaves the writer where it is.
                    slotWriter.advanceBy(slotWriter.anchorIndex(gapAnchor) - slotWriter.currentGroup)
                }
                val buildTrace: List<Any?> = LifecyclesKt.buildTrace(slotWriter, null, slotWriter.currentGroup, null)
                // Null when the writer trace is empty, which makes groupOffset null and leaves the
                // operation stack unchanged.
                val composeStackTraceFrame = buildTrace.lastOrNull() as ComposeStackTraceFrame?
                val groupOffset: Int? = composeStackTraceFrame?.groupOffset
                var bufferStack: List<Any?> = operationErrorContext.buildStackTrace(groupOffset)
                // For example, writer frames [A, B with offset 7] and operation frames [C with key
                // k, D] give [A, B, frame(k, null, 7), D]: only the first operation frame is
                // rebuilt, keeping its key and taking B's offset.
                if (groupOffset != null && !bufferStack.isEmpty()) {
                    val firstFrame = bufferStack.first() as ComposeStackTraceFrame
                    val rest = bufferStack.drop(1)
                    val groupKey = firstFrame.groupKey
                    bufferStack = listOf(ComposeStackTraceFrame(groupKey, null, groupOffset)) + rest
                }
                val runtimeStackTrace = buildTrace + bufferStack
                // The combined list keeps the writer frames first, and the result carries the
                // context's source-information flag.
                ComposeStackTrace(runtimeStackTrace, operationErrorContext.sourceInformationEnabled)
            }
            6 -> {
                val entries = value0 as ArrayList<*>
                val scene = value1 as Scene
                val action = value2 as Function0<*>
                // With 5 entries and 3 previous entries, action runs twice; when count is zero or
                // negative, the loop does not run.
                val count = entries.size - scene.getPreviousEntries().size
                for (index in 0 until count) {
                    action.invoke()
                }
                Unit
            }
            7 -> {
                val booleanRef = value0 as Ref.BooleanRef
                val connectivityManager = value1 as ConnectivityManager
                val individualNetworkCallback = value2 as IndividualNetworkCallback
                // When the flag is false, nothing is logged or unregistered.
                if (booleanRef.element) {
                    Logger.LogcatLogger.get().debug(WorkConstraintsTrackerKt.TAG, "NetworkRequestConstraintController unregister callback")
                    connectivityManager.unregisterNetworkCallback(individualNetworkCallback)
                }
                Unit
            }
            8 -> {
                val fundingHandler = value0 as Function1<Any?, Any?>?
                val funding = value1 as Funding
                val androidUriHandler = value2 as AndroidUriHandler
                // A supplied handler takes priority, and the URL is then never opened by this
                // branch.
                if (fundingHandler != null) {
                    fundingHandler.invoke(funding)
                } else {
                    try {
                        // Any Throwable from opening the URL is caught and printed to standard
                        // output rather than rethrown, so this branch always completes with Unit.
                        androidUriHandler.openUri(funding.url)
                    } catch (e: Throwable) {
                        val str = "Failed to open funding url: " + funding.url + " // " + e.message
                        println(str)
                    }
                }
                Unit
            }
            9 -> {
                val fileInputStream = value0 as FileInputStream
                val file = value1 as File
                val samplesUnpacker = value2 as SamplesUnpacker
                try {
                    // Closing the ZipInputStream at the end of use also closes the wrapped file
                    // input stream.
                    ZipInputStream(fileInputStream).use { zipInputStream ->
                        val path = file.canonicalFile.toString()
                        var zipEntry: ZipEntry? = zipInputStream.nextEntry
                        // An archive with no entries is rejected before anything is written.
                        if (zipEntry == null) {
                            throw IllegalArgumentException("Zero ZIP entries in file")
                        }
                        while (zipEntry != null) {
                            val entryFile = File(path, zipEntry.name)
                            val canonicalFile = entryFile.canonicalFile
                            // For example, with target /a/b, an entry named x/y resolves to
                            // /a/b/x/y and is accepted, while ../c resolves to /a/c, fails the
                            // prefix test and aborts extraction with an exception.
                            val canonicalPath = canonicalFile.toString()
                            // The separator keeps a sibling folder whose name starts with the
                            // target's name outside.
                            if ((canonicalPath + File.separator).startsWith(path + File.separator, false)) {
                                if (zipEntry.isDirectory) {
                                    // A directory that already exists is accepted; otherwise a
                                    // false result from mkdirs raises IOException.
                                    if (!canonicalFile.exists() && !canonicalFile.mkdirs()) {
                                        throw IOException("Unable to create directory: " + canonicalFile.absolutePath)
                                    }
                                } else {
                                    val parentFile = canonicalFile.parentFile
                                    if (parentFile != null) {
                                        val exists = parentFile.exists()
                                        if (!exists && !parentFile.mkdirs()) {
                                            throw IOException("Unable to create directory: " + canonicalFile.absolutePath)
                                        }
                                    }
                                    // Passing false opens the file without append, so an existing
                                    // file with the same name is overwritten.
                                    val sink = canonicalFile.sink(false)
                                    // writeAll reads until the current entry ends, because
                                    // ZipInputStream reports end of stream at each entry boundary;
                                    // use closes the file but leaves the zip stream open for the
                                    // next entry.
                                    sink.buffer().use { buffer ->
                                        buffer.writeAll(zipInputStream.source())
                                    }
                                }
                                // The next entry is read only after the current one has been
                                // handled successfully.
                                zipEntry = zipInputStream.nextEntry
                            } else {
                                throw IllegalArgumentException("ZIP entry points outside target directory: " + zipEntry.name)
                            }
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    // Both exception types are logged and then rethrown, so the renaming step
                    // below runs only after the whole archive has been extracted.
                    Timber.e(e, "Invalid file")
                    throw e
                } catch (e: IOException) {
                    Timber.e(e, "Error unzipping file")
                    throw e
                }
                // listFiles returns null when the path is not a directory or cannot be read, and
                // in that case no renaming is done.
                val listFiles = file.listFiles(`Scanner$$ExternalSyntheticLambda0`(1))
                if (listFiles != null) {
                    for (sampleFile in listFiles) {
                        try {
                            val title = samplesUnpacker.getTitle(sampleFile)
                            // Each file is renamed within the same folder to the title returned
                            // for it; an IOException for one file is logged and the loop moves on
                            // to the next.
                            sampleFile.renameTo(File(file, title))
                        } catch (e: IOException) {
                            Timber.e(e, "Error localizing files")
                        }
                    }
                }
                Unit
            }
            10 -> {
                val coroutineScope = value0 as CoroutineScope
                val block = value1 as Function1<*, *>
                val context = value2 as Context
                // launch returns immediately, so this branch returns Unit without waiting for the
                // coroutine to finish.
                coroutineScope.launch(block = `RealImageLoader$execute$2$job$1`(block, context, null, 21) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            11 -> {
                val setter = value0 as Function1<Any?, Any?>
                val firstAction = value1 as Function0<*>
                val secondAction = value2 as Function0<*>
                // The setter receives true before either action runs, and the two actions run in
                // the order given.
                setter.invoke(true)
                firstAction.invoke()
                secondAction.invoke()
                Unit
            }
            12 -> {
                val setter = value0 as Function1<Any?, Any?>
                val action = value1 as Function0<*>
                val floatState = value2 as ParcelableSnapshotMutableFloatState
                // The float is read when invoke runs, not when this object is created, so the
                // setter gets the state's current value.
                setter.invoke(floatState.floatValue)
                action.invoke()
                Unit
            }
            else -> {
                // value1 is passed to the setter unchanged and may be null.
                val setter = value0 as Function1<Any?, Any?>
                val argument = value1
                val action = value2 as Function0<*>
                setter.invoke(argument)
                action.invoke()
                Unit
            }
        }
    }
}
