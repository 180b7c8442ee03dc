package androidx.activity

import android.app.PendingIntent
import android.content.ClipData
import android.graphics.Bitmap
import android.media.session.MediaSession
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.node.UiApplier
import androidx.compose.ui.scrollcapture.ScrollCapture
import androidx.core.view.`ContentInfoCompat$BuilderCompat`
import androidx.core.view.`ContentInfoCompat$CompatImpl`
import androidx.core.view.DisplayCompat
import androidx.core.view.MenuHostHelper
import androidx.core.view.ViewCompat
import androidx.core.view.inputmethod.`InputContentInfoCompat$InputContentInfoCompatImpl`
import androidx.lifecycle.AtomicReference
import androidx.media3.common.Format
import androidx.media3.common.Rating
import androidx.media3.common.TrackGroup
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.`ListenerSet$Event`
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.analytics.`AnalyticsListener$EventTime`
import androidx.media3.exoplayer.analytics.MediaMetricsListener
import androidx.media3.exoplayer.drm.`DrmSessionEventListener$EventDispatcher`
import androidx.media3.exoplayer.trackselection.`DefaultTrackSelector$ImageTrackInfo`
import androidx.media3.exoplayer.trackselection.`DefaultTrackSelector$Parameters`
import androidx.media3.exoplayer.trackselection.`DefaultTrackSelector$TrackInfo$Factory`
import androidx.media3.extractor.AacUtil
import androidx.media3.extractor.`BinarySearchSeeker$SeekTimestampConverter`
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.extractor.text.`SubtitleExtractor$Sample`
import androidx.media3.session.CommandButton
import androidx.media3.session.ConnectionState
import androidx.media3.session.MediaControllerImplBase
import androidx.media3.session.`MediaControllerStub$ControllerTask`
import androidx.media3.session.`MediaSession$ControllerInfo`
import androidx.media3.session.MediaSessionImpl
import androidx.media3.session.MediaSessionService
import androidx.media3.session.MediaSessionStub
import androidx.media3.session.`MediaSessionStub$ControllerPlayerTask`
import androidx.media3.session.`MediaSessionStub$SessionTask`
import androidx.media3.session.MediaUtils
import androidx.media3.session.PlayerWrapper
import androidx.media3.session.SessionPositionInfo
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import androidx.room.EntityUpsertAdapter
import androidx.room.concurrent.CloseBarrier
import com.google.common.base.Function
import com.google.common.base.Splitter
import com.google.common.collect.ImmutableList
import com.google.common.collect.`ImmutableList$Builder`
import com.google.common.collect.Maps
import com.google.common.collect.`Maps$EntryTransformer`
import com.google.common.collect.`Multimaps$TransformedEntriesListMultimap`
import com.google.common.collect.RegularImmutableList
import com.google.common.primitives.ImmutableIntArray
import com.google.common.util.concurrent.ImmediateFuture
import io.ktor.events.EventDefinition
import io.ktor.http.QueryKt
import io.ktor.http.cio.internals.AsciiCharTree
import `j$`.util.Objects
import kotlin.text.MatcherMatchResult
import okio.PriorityQueue

/**
 * Shared lambda implementation; [classId] selects which behaviour a method runs and
 * [captured] holds the single captured value.
 */
class OnBackPressedDispatcherEventInputLambda(
    @JvmField val classId: Int,
    @JvmField val captured: Any?
) : ActivityResultCallback, `ListenerSet$Event`, Consumer, `DefaultTrackSelector$TrackInfo$Factory`,
    `BinarySearchSeeker$SeekTimestampConverter`, `MediaControllerStub$ControllerTask`, Function,
    `MediaSessionStub$SessionTask`, `MediaSessionStub$ControllerPlayerTask`, `Maps$EntryTransformer` {

    /** Always creates the session-activity controller task; the given id is ignored. */
    constructor(unusedId: Int, intent: PendingIntent) : this(17, intent)

    constructor(eventTime: `AnalyticsListener$EventTime`, size: VideoSize) : this(5, size)

    override fun accept(value: Any?) {
        when (classId) {
            7 -> {
                val definition = captured as EventDefinition
                (value as `DrmSessionEventListener$EventDispatcher`).drmKeysLoaded(definition)
            }
            else -> {
                val extractor = captured as SubtitleExtractor
                val timing = value as CuesWithTiming
                val sample = `SubtitleExtractor$Sample`(
                    timing.startTimeUs,
                    AsciiCharTree.encode(timing.cues, timing.durationUs)
                )
                extractor.samples.add(sample)
                val seekTimeUs = extractor.seekTimeUs
                // -9223372036854775807L marks an unset time.
                if (seekTimeUs == -9223372036854775807L || timing.endTimeUs >= seekTimeUs) {
                    extractor.writeToOutput(sample)
                }
            }
        }
    }

    override fun apply(input: Any?): Any? {
        when (classId) {
            19 -> {
                MediaSessionService.`$r8$lambda$wCIeOircSMeOyTpJHrHLC9u8WDM`(
                    captured as MediaSessionService,
                    input as RuntimeException
                )
                return null
            }
            24 -> {
                val adapter = captured as EntityUpsertAdapter
                var bitmap = input as Bitmap
                val height = bitmap.height
                val width = bitmap.width
                val updateAdapter = adapter.updateAdapter as ImmutableIntArray
                if (updateAdapter.contains(Math.max(height, width))) {
                    val scaledHeight = if (updateAdapter.contains(height)) height - 1 else height
                    bitmap = DisplayCompat.makeShared(
                        Bitmap.createScaledBitmap(
                            bitmap,
                            if (updateAdapter.contains(width)) width - 1 else width,
                            scaledHeight,
                            true
                        )
                    )
                }
                return bitmap
            }
            else -> {
                val queue = captured as PriorityQueue
                var bitmap = input as Bitmap
                val size = queue.size
                if (bitmap.width > size || bitmap.height > size) {
                    // Scale down to fit within size x size, keeping the aspect ratio.
                    val width = bitmap.width.toFloat()
                    val height = bitmap.height.toFloat()
                    val limit = size.toFloat()
                    val scale = Math.min(limit / width, limit / height)
                    bitmap = Bitmap.createScaledBitmap(bitmap, (width * scale).toInt(), (height * scale).toInt(), true)
                }
                return DisplayCompat.makeShared(bitmap)
            }
        }
    }

    fun consume(presentationTimeUs: Long, seiBuffer: ParsableByteArray) {
        when (classId) {
            11 -> AacUtil.consume(presentationTimeUs, seiBuffer, (captured as FragmentedMp4Extractor).ceaTrackOutputs)
            13 -> AacUtil.consume(presentationTimeUs, seiBuffer, (captured as UiApplier).current as Array<TrackOutput>)
            else -> AacUtil.consumeCcData(
                presentationTimeUs,
                seiBuffer,
                (captured as MenuHostHelper).mMenuProviders as Array<TrackOutput>
            )
        }
    }

    override fun create(rendererIndex: Int, group: TrackGroup, formatSupports: IntArray): RegularImmutableList {
        val parameters = captured as `DefaultTrackSelector$Parameters`
        val builder: `ImmutableList$Builder` = ImmutableList.builder()
        for (trackIndex in 0 until group.length) {
            builder.add_2(
                `DefaultTrackSelector$ImageTrackInfo`(rendererIndex, group, trackIndex, parameters, formatSupports[trackIndex])
            )
        }
        return builder.build()
    }

    fun dispose() {
        val function = captured as Function2<*, *, *>
        synchronized(SnapshotKt.lock) {
            val applyObservers: Iterable<*> = SnapshotKt.applyObservers
            val list = ArrayList<Any?>(if (applyObservers is Collection<*>) applyObservers.size else 10)
            // Drops only the first registration of this observer.
            var removed = false
            for (observer in applyObservers) {
                var keep = true
                if (!removed && observer == function) {
                    removed = true
                    keep = false
                }
                if (keep) {
                    list.add(observer)
                }
            }
            SnapshotKt.applyObservers = list
        }
    }

    override fun invoke(listener: Any?) {
        val size = captured as VideoSize
        val metricsListener = listener as MediaMetricsListener
        val pendingVideoFormat = metricsListener.pendingVideoFormat
        if (pendingVideoFormat != null) {
            val blockers = pendingVideoFormat.blockers as Format
            if (blockers.height == -1) {
                val builder = blockers.buildUpon()
                builder.width = size.width
                builder.height = size.height
                val format = Format(builder)
                metricsListener.pendingVideoFormat = CloseBarrier(20, format, pendingVideoFormat.closeInitiated as String)
            }
        }
        size.width
    }

    override fun onActivityResult(result: Any?) {
        ((captured as MutableState).value as Function1<Any?, Any?>).invoke(result)
    }

    fun onCommitContent(inputContentInfo: AtomicReference, flags: Int, opts: Bundle?): Boolean {
        val editText = captured as AppCompatEditText
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 25 && (flags and 1) != 0) {
            try {
                (inputContentInfo.base as `InputContentInfoCompat$InputContentInfoCompatImpl`).requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val info = (inputContentInfo.base as `InputContentInfoCompat$InputContentInfoCompatImpl`)
                .inputContentInfo as Parcelable
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val base = inputContentInfo.base as `InputContentInfoCompat$InputContentInfoCompatImpl`
        val clip = ClipData(base.description, ClipData.Item(base.contentUri))
        val builder: `ContentInfoCompat$BuilderCompat`
        if (sdkInt >= 31) {
            builder = ScrollCapture(clip, 2)
        } else {
            val impl = `ContentInfoCompat$CompatImpl`(1)
            builder = impl
            impl.mClip = clip
            impl.mSource = 2
        }
        builder.setLinkUri(base.linkUri)
        builder.setExtras(extras)
        return ViewCompat.performReceiveContent(editText, builder.build()) == null
    }

    override fun run(controller: MediaControllerImplBase) {
        when (classId) {
            15 -> {
                val state = captured as ConnectionState
                val sessionBinder = state.sessionBinder
                val token = controller.token
                val instance = controller.instance
                if (controller.iSession != null) {
                    androidx.media3.common.util.Log.e(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times. Probably a bug or malicious app."
                    )
                    instance.release()
                } else {
                    val commandButtonsForMediaItems = state.commandButtonsForMediaItems
                    val sessionExtras = state.sessionExtras
                    controller.iSession = sessionBinder
                    controller.playerInfo = state.playerInfo
                    controller.sessionActivity = state.sessionActivity
                    controller.sessionCommands = state.sessionCommands
                    controller.playerCommandsFromSession = state.playerCommandsFromSession
                    controller.playerCommandsFromPlayer = state.playerCommandsFromPlayer
                    val commands = controller.createIntersectedCommandsWithControllerOverrides(
                        controller.playerCommandsFromSession,
                        controller.playerCommandsFromPlayer
                    )
                    controller.intersectedPlayerCommands = commands
                    controller.customLayoutOriginal = state.customLayout
                    val customLayout = controller.customLayoutOriginal
                    controller.mediaButtonPreferencesOriginal = state.mediaButtonPreferences
                    controller.resolvedMediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(
                        controller.mediaButtonPreferencesOriginal,
                        customLayout,
                        controller.sessionCommands,
                        commands,
                        sessionExtras
                    )
                    controller.resolvedCustomLayout = MediaControllerImplBase.resolveCustomLayout(
                        controller.resolvedMediaButtonPreferences,
                        controller.customLayoutOriginal,
                        state.sessionExtras,
                        controller.sessionCommands,
                        controller.intersectedPlayerCommands,
                        state.sessionInterfaceVersion
                    )
                    // Collects custom-action buttons keyed by their action.
                    val commandButtons = Splitter(4)
                    for (index in 0 until commandButtonsForMediaItems.size) {
                        val button = commandButtonsForMediaItems[index] as CommandButton
                        val sessionCommand = button.sessionCommand
                        if (sessionCommand != null && sessionCommand.commandCode == 0) {
                            commandButtons.put(sessionCommand.customAction, button)
                        }
                    }
                    controller.commandButtonsForMediaItems = commandButtons.build(true)
                    var platformToken: MediaSession.Token? = state.platformToken
                    if (platformToken == null) {
                        platformToken = token.impl.getPlatformToken()
                    }
                    if (platformToken != null) {
                        controller.platformController =
                            android.media.session.MediaController(controller.context, platformToken)
                    }
                    try {
                        sessionBinder.asBinder().linkToDeath(controller.deathRecipient, 0)
                    } catch (e: RemoteException) {
                        instance.release()
                        return
                    }
                    controller.connectedToken = SessionToken(
                        token.impl.getUid(),
                        state.libraryVersion,
                        state.sessionInterfaceVersion,
                        token.impl.getPackageName(),
                        state.sessionBinder,
                        state.tokenExtras,
                        platformToken
                    )
                    controller.sessionExtras = sessionExtras
                    instance.notifyAccepted()
                }
            }
            16 -> {
                val info = captured as SessionPositionInfo
                if (controller.isConnected() && controller.pendingMaskingSequencedFutureNumbers.isEmpty()) {
                    val sessionPositionInfo = controller.playerInfo.sessionPositionInfo
                    if (sessionPositionInfo.eventTimeMs < info.eventTimeMs &&
                        MediaUtils.areSessionPositionInfosInSamePeriodOrAd(info, sessionPositionInfo)
                    ) {
                        controller.playerInfo = controller.playerInfo.copyWithSessionPositionInfo(info)
                    }
                }
            }
            17 -> {
                val intent = captured as PendingIntent
                val instance = controller.instance
                if (controller.isConnected() && !Objects.equals(controller.sessionActivity, intent)) {
                    controller.sessionActivity = intent
                    QueryKt.checkState(Looper.myLooper() == instance.applicationHandler.looper)
                    instance.listener.onSessionActivityChanged()
                }
            }
            else -> {
                val instance = controller.instance
                val bundle = captured as Bundle
                if (controller.isConnected()) {
                    val previousMediaButtonPreferences = controller.resolvedMediaButtonPreferences
                    val previousCustomLayout = controller.resolvedCustomLayout
                    controller.sessionExtras = bundle
                    controller.resolvedMediaButtonPreferences = MediaControllerImplBase.resolveMediaButtonPreferences(
                        controller.mediaButtonPreferencesOriginal,
                        controller.customLayoutOriginal,
                        controller.sessionCommands,
                        controller.intersectedPlayerCommands,
                        bundle
                    )
                    controller.resolvedCustomLayout = MediaControllerImplBase.resolveCustomLayout(
                        controller.resolvedMediaButtonPreferences,
                        controller.customLayoutOriginal,
                        controller.sessionExtras,
                        controller.sessionCommands,
                        controller.intersectedPlayerCommands,
                        controller.getSessionInterfaceVersion()
                    )
                    val unchanged = controller.resolvedMediaButtonPreferences.equals(previousMediaButtonPreferences)
                    val customLayoutUnchanged = controller.resolvedCustomLayout.equals(previousCustomLayout)
                    QueryKt.checkState(Looper.myLooper() == instance.applicationHandler.looper)
                    val listener = instance.listener
                    listener.onExtrasChanged()
                    if (!unchanged) {
                        listener.onMediaButtonPreferencesChanged()
                    }
                    if (!customLayoutUnchanged) {
                        listener.onCustomLayoutChanged()
                    }
                }
            }
        }
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        val metadata = captured as FlacStreamMetadata
        return Util.constrainValue(timeUs * metadata.sampleRate / 1000000L, 0L, metadata.totalSamples - 1L)
    }

    override fun transformEntry(key: Any?, value: Any?): Any? {
        val multimap = captured as `Multimaps$TransformedEntriesListMultimap`
        val list = value as List<*>
        val transformer = multimap.transformer
        return Maps.transform(MatcherMatchResult(5, transformer, key), list)
    }

    override fun run(session: MediaSessionImpl, controller: `MediaSession$ControllerInfo`, sequenceNumber: Int): Any? {
        when (classId) {
            20 -> return session.onAddMediaItemsOnHandler(controller, captured as ImmutableList)
            21 -> {
                val task = captured as `MediaSessionStub$ControllerPlayerTask`
                val future = ImmediateFuture.NULL
                if (!session.isReleased()) {
                    task.run(session.playerWrapper, controller)
                    MediaSessionStub.sendSessionResult(session, controller, sequenceNumber, SessionResult(0))
                }
                return future
            }
            else -> {
                val rating = captured as Rating
                return session.callback.onSetRating(
                    session.instance,
                    session.resolveControllerInfoForCallback(controller),
                    rating
                )
            }
        }
    }

    override fun run(wrapper: PlayerWrapper, controller: `MediaSession$ControllerInfo`) {
        (captured as Consumer).accept(wrapper)
    }
}
