/*
 * Helper suspend functions of two kinds: FlowCollector extensions that choose a source flow from a
 * flag or a state value and forward it with emitAll, or unpack an array of combined values into
 * typed lambda arguments; and Ktor client pipeline steps that proceed with a request or response,
 * check it, and pass a new subject on with proceedWith. Because emitAll suspends until its source
 * finishes, each flow helper returns only when the forwarded flow completes. The pipeline helpers
 * read and change state held on the request and the call: executionContext, call.response and call
 * attributes such as RESPONSE_BODY_SAVED.
 */
package io.ktor.client

import com.velvivan.homerplayer2.audiobookfolders.AudiobooksUpdater
import com.velvivan.homerplayer2.battery.BatteryStateProvider
import com.velvivan.homerplayer2.fullkioskmode.IsFullKioskEnabled
import com.velvivan.homerplayer2.player.service.PlayPositionUpdater
import com.velvivan.homerplayer2.player.service.StopOnFaceDown
import com.velvivan.homerplayer2.player.ui.PlaybackState
import com.velvivan.homerplayer2.player.ui.PlayerViewModel
import com.velvivan.homerplayer2.player.usecases.GetSelectedBook
import com.velvivan.homerplayer2.podcasts.data.PodcastWithEpisodes
import com.velvivan.homerplayer2.podcasts.usecases.PodcastFeed
import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModel
import com.velvivan.homerplayer2.utils.tickerFlow
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.save
import io.ktor.client.plugins.ALLOWED_FOR_REDIRECT
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.RESPONSE_BODY_SAVED
import io.ktor.client.plugins.SKIP_SAVE_BODY
import io.ktor.client.plugins.handleCall
import io.ktor.client.plugins.validateResponse
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.http.content.NullBody
import io.ktor.util.pipeline.PipelineContext
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Sets the scanning flag before the scan and clears it in finally, so the flag returns to false
 * even when scan throws or the coroutine is cancelled.
 */
suspend fun updateScanning(receiver: AudiobooksUpdater, audioObjectsSources: List<*>) {
    receiver._isScanning.value = true
    try {
        receiver.scan(audioObjectsSources)
    } finally {
        receiver._isScanning.value = false
    }
}

private suspend fun FlowCollector<Any?>.fullKioskFlow(
    enabled: Boolean,
    isFullKioskEnabled: IsFullKioskEnabled
) {
    emitAll(
        if (enabled) {
            flowOf(true)
        } else {
            // Any value other than true, including null, becomes false, and distinctUntilChanged
            // drops repeats: null, false, true emits false, then true.
            isFullKioskEnabled().map { isEnabled ->
                isEnabled == true
            }.distinctUntilChanged()
        }
    )
}

private suspend fun FlowCollector<Any?>.playPositionFlow(
    state: PlayPositionUpdater.State,
    playPositionUpdater: PlayPositionUpdater
) {
    emitAll(
        when (state) {
            is PlayPositionUpdater.State.Playing -> {
                // The URI is read once, when the Playing state arrives. With no current media item
                // the start callback is skipped, but positions are still emitted.
                val uri = state.player.currentMediaItem?.localConfiguration?.uri
                if (uri != null) {
                    // Launched in the updater's own scope, so the callback does not hold up the
                    // ticker below and is not cancelled when this collector is cancelled.
                    playPositionUpdater.mainScope.launch {
                        playPositionUpdater.onPlaybackStarted(uri)
                    }
                }

                // Periodically report the position while playing.
                tickerFlow(5000).map { state.currentPosition() }
            }

            is PlayPositionUpdater.State.Stopped -> {
                val lastPosition = state.lastPosition
                // A Stopped state with no recorded position emits nothing rather than null.
                if (lastPosition != null) flowOf(lastPosition) else emptyFlow()
            }
        }
    )
}

private suspend fun FlowCollector<Any?>.stopOnFaceDownFlow(
    enabled: Boolean,
    stopOnFaceDown: StopOnFaceDown
) {
    emitAll(
        if (enabled) {
            // onEach runs the face-down callback for each motion value before the Boolean is
            // passed downstream.
            stopOnFaceDown.deviceMotionDetector.motionType
                .map { motionType -> motionType.isFaceDown }
                .onEach { isFaceDown -> stopOnFaceDown.onFaceDownChanged(isFaceDown) }
        } else {
            // When disabled, emits a single Unit and completes.
            flowOf(Unit)
        }
    )
}

private suspend fun FlowCollector<Any?>.playbackStateFlow(
    state: PlaybackState.MediaState,
    playbackState: PlaybackState
) {
    emitAll(
        when (state) {
            is PlaybackState.MediaState.Playing -> {
                // onStart emits the incoming state first, so collectors see it before the first
                // tick. Each later tick reads currentMediaState() again.
                tickerFlow(1000)
                    .map { playbackState.currentMediaState() }
                    .onStart { emit(state) }
            }

            else -> flowOf(state)
        }
    )
}

private suspend fun FlowCollector<Any?>.booksStateFlow(
    values: Array<Any?>,
    booksState: suspend FlowCollector<Any?>.(
        PlayerViewModel.AllUiAudiobooks,
        PlaybackState.MediaState?,
        Boolean,
        Boolean
    ) -> Unit
) {
    // The array needs at least four entries in this order. Index 1 may be null, while indices 2
    // and 3 must be non-null Booleans; a wrong or missing value throws an exception.
    booksState(
        values[0] as PlayerViewModel.AllUiAudiobooks,
        values[1] as PlaybackState.MediaState?,
        values[2] as Boolean,
        values[3] as Boolean
    )
}

private suspend fun FlowCollector<Any?>.batteryFlow(
    enabled: Boolean,
    batteryStateProvider: BatteryStateProvider
) {
    // When disabled, a single null is emitted in place of a battery state.
    emitAll(if (enabled) batteryStateProvider.batteryState else flowOf(null))
}

private suspend fun FlowCollector<Any?>.selectedBookFlow(
    audiobookId: String,
    getSelectedBook: GetSelectedBook
) {
    emitAll(getSelectedBook.audiobooksDao.getAudiobook(audiobookId))
}

suspend fun updatePodcast(
    v: PodcastEditViewModel,
    podcastWithEpisodes: PodcastWithEpisodes,
    podcastFeed: PodcastFeed
) =
    v.updatePodcastFromFeed(podcastWithEpisodes.podcast, podcastFeed)

private suspend fun FlowCollector<Any?>.podcastEpisodesFlow(
    podcastId: String,
    podcastEditViewModel: PodcastEditViewModel
) {
    emitAll(podcastEditViewModel.podcastsDao.getPodcastWithEpisodes(podcastId))
}

suspend fun PipelineContext<HttpResponse, Unit>.proceedWithResponse(
    response: HttpResponse,
    pipeline: suspend (HttpResponse) -> HttpResponse?
) {
    // If the lambda returns null, nothing is proceeded with here and the subject stays unchanged.
    pipeline(response)?.let {
        proceedWith(it)
    }
}

suspend fun Send.Sender.validateCall(
    client: List<*>,
    builder: HttpRequestBuilder
): HttpClientCall {
    val call = proceed(builder)
    // Validation runs after the send finishes, so the call is returned only when validateResponse
    // does not throw.
    validateResponse(client, call.response)
    return call
}

suspend fun Send.Sender.redirectCall(
    builder: HttpRequestBuilder,
    client: ClientPluginBuilder<*>
): HttpClientCall {
    val call = proceed(builder)
    // Calls whose method is outside ALLOWED_FOR_REDIRECT are returned as they are. The rest go to
    // handleCall with the same sender and builder.
    if (call.request.method !in ALLOWED_FOR_REDIRECT) {
        return call
    }
    return handleCall(this, builder, call, client.client)
}

internal suspend fun supervisedBlock(
    com: HttpRequestBuilder,
    block: suspend () -> Unit,
    client: ClientPluginBuilder<*>
) {
    // The supervisor is a child of the request's current execution job, so that job still sees it
    // as a child.
    val supervisor = SupervisorJob(com.executionContext)
    // The !! throws if the client's context has no Job.
    val clientJob = client.client.coroutineContext[Job]!!
    // Tie the request's job to the lifetime of the client's job.
    val handle = clientJob.invokeOnCompletion { supervisor.cancel() }
    // Disposing the handle when the supervisor finishes stops the client job from keeping a
    // completion handler for each finished request.
    supervisor.invokeOnCompletion { handle.dispose() }

    try {
        // From here on, code in block that reads the builder's executionContext sees the
        // supervisor.
        com.executionContext = supervisor
        block()
    } catch (cause: Throwable) {
        // On failure the supervisor completes with the cause and the exception is rethrown. The
        // complete() in finally then has no effect, because a job completes only once.
        supervisor.completeExceptionally(cause)
        throw cause
    } finally {
        supervisor.complete()
    }
}

suspend fun PipelineContext<HttpResponse, Unit>.saveResponseBody(response: HttpResponse) {
    val call = response.call
    val attributes = call.attributes
    // With SKIP_SAVE_BODY set, the return leaves the function without proceedWith, so the original
    // response passes on unchanged.
    if (attributes.contains(SKIP_SAVE_BODY)) {
        with(LOGGER) {
            if (isTraceEnabled) {
                trace("Skipping body saving for " + call.request.url)
            }
            return
        }
    }

    val savedResponse = try {
        with(LOGGER) {
            if (isTraceEnabled) {
                trace("Saving body for " + call.request.url)
            }
        }
        call.save().response
    } finally {
        // The original raw channel is cancelled whether or not saving succeeded. A failure to
        // cancel is only logged at debug level, so it does not replace an exception thrown by
        // save.
        runCatching {
            response.rawContent.cancel()
        }.onFailure { cause ->
            LOGGER.debug(cause)
        }
    }

    // The marker is set only after a successful save, just before the saved response replaces the
    // subject.
    attributes.put(RESPONSE_BODY_SAVED, Unit)
    proceedWith(savedResponse)
}

suspend fun PipelineContext<HttpResponseContainer, HttpClientCall>.transformBody(
    client: suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?
) {
    val container = subject
    val info = container.expectedType
    // Only a ByteReadChannel body is transformed. Any other body returns without proceeding.
    val byteReadChannel = container.response as? ByteReadChannel ?: return
    val transformed =
        with(TransformResponseBodyContext()) {
            // A null result returns from transformBody itself, leaving the container for later
            // steps.
            client(context.response, byteReadChannel, info) ?: return@transformBody
        }

    // NullBody always passes. Any other result must be an instance of the expected class, checked
    // without generic arguments, or IllegalStateException is thrown.
    check(transformed is NullBody || (info.type.isInstance(transformed)))
        { "transformResponseBody returned $transformed but expected value of type ${info}" }

    proceedWith(HttpResponseContainer(info, transformed))
}

/**
 * Passes one value through the lambda and emits its result once.
 */
suspend fun FlowCollector<Any?>.transformFlow(value: Any?, client: suspend (Any?) -> Any?) {
    emit(client(value))
}

/**
 * Each array overload passes the first N elements as positional arguments. A shorter array throws
 * IndexOutOfBoundsException and extra elements are ignored.
 */
suspend fun FlowCollector<Any?>.transformFlow(arr: Array<Any?>, client: suspend (Any?, Any?, Any?, Any?) -> Any?) {
    emit(client(arr[0], arr[1], arr[2], arr[3]))
}

suspend fun FlowCollector<Any?>.transformFlow(arr: Array<Any?>, client: suspend (Any?, Any?, Any?) -> Any?) {
    emit(client(arr[0], arr[1], arr[2]))
}

suspend fun FlowCollector<Any?>.transformFlow(arr: Array<Any?>, client: suspend (Any?, Any?) -> Any?) {
    emit(client(arr[0], arr[1]))
}

suspend fun PipelineContext<Any, HttpRequestBuilder>.receiveCall(call: Any, client: HttpClient) {
    // If the subject is not an HttpClientCall, this throws IllegalStateException naming its class.
    check(call is HttpClientCall) { "Error: HttpClientCall expected, but found $call(${call::class})." }
    // Runs the client's receive pipeline with Unit as context and the call's response as subject.
    val response = client.receivePipeline.execute(
        Unit,
        call.response,
    )
    // The processed response is stored back on the call, so proceedWith passes on a call that
    // carries it.
    call.response = response
    proceedWith(call)
}
