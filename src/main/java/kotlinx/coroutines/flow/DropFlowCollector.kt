/*
 * A single FlowCollector whose emit picks one of thirteen behaviours by classId, casting the other
 * two constructor values, skipped and thisFlow, to whatever that branch needs: a counter, a list,
 * a downstream collector, a coroutine scope or a UI node. Each incoming value goes through the
 * chosen branch, which forwards a value downstream, changes mutable state held in skipped, or
 * starts animations and node updates. State in skipped is changed in place, so it carries across
 * every emit of one instance. A classId outside 0–12 falls through to the Int overload, which
 * sends START once on the first positive value.
 */
package kotlinx.coroutines.flow

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material.ripple.DefaultTweenSpec
import androidx.compose.material3.ThumbNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.node.invalidateMeasurement
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import coil3.util.AndroidSystemCallbacks
import com.velvivan.homerplayer2.audiobookfolders.AudiobooksFolder
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFolderViewState
import com.velvivan.homerplayer2.audiobookfoldersui.AudiobookFoldersViewStateFlow
import com.velvivan.homerplayer2.audiobookfoldersui.SamplesFolderState
import com.velvivan.homerplayer2.player.service.PlayPositionUpdater
import com.velvivan.homerplayer2.player.ui.PlaybackState
import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModel
import com.velvivan.homerplayer2.speech.SpeakerTts
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared collector: classId selects which flow operation this instance performs.
class DropFlowCollector(
  val classId: Int,
  val skipped: Any?,
  val thisFlow: Any?
) : FlowCollector<Any?> {

  /**
   * Takes the same three values in the opposite order and passes them to the primary constructor.
   */
  constructor(
    thisFlow: FlowCollector<*>?,
    skipped: Any?,
    classId: Int
  ) : this(classId, skipped, thisFlow)


  /**
   * Every cast here is unchecked by the branch itself, so a skipped or thisFlow of the wrong type
   * for the classId throws ClassCastException on the first value.
   */
  override suspend fun emit(value: Any?) {
    when (classId) {
      0 -> {
        // With the counter starting at 0, the first value only increments it and is dropped; every
        // later value is forwarded.
        if ((skipped as Ref.IntRef).element >= 1) {
          (thisFlow as FlowCollector<Any?>).emit(value)
        } else {
          // The counter stops at 1, because once it is 1 the forwarding branch runs, so it cannot
          // overflow.
          skipped.element++
        }
      }
      1 -> {
        val interaction = value as Interaction
        val interactionSourceObserver = thisFlow as LinkStateInteractionSourceObserver
        // The list holds the start events that are still active; each end event removes its
        // matching start.
        val interactions = skipped as MutableObjectList<Interaction>
        when (interaction) {
          is HoverInteraction.Enter -> interactions.add(interaction)
          is FocusInteraction.Focus -> interactions.add(interaction)
          is PressInteraction.Press -> interactions.add(interaction)
          is HoverInteraction.Exit -> {
            // Removal uses the stored Enter object, and removing one that is not in the list
            // changes nothing.
            interactions.remove(interaction.enter)
          }
          is FocusInteraction.Unfocus -> {
            interactions.remove(interaction.focus)
          }
          is PressInteraction.Release -> {
            interactions.remove(interaction.press)
          }
          is PressInteraction.Cancel -> {
            interactions.remove(interaction.press)
          }
        }
        // Bit flags: focused = 1, hovered = 2, pressed = 4
        var state = 0
        // Every active interaction ORs in its flag, so a list holding a hover Enter and a Press
        // gives 2 or 4 = 6.
        for (index in 0 until interactions.size) {
          val outputValue = interactions[index]
          state = if (outputValue is HoverInteraction.Enter) {
            state or 2
          } else if (outputValue is FocusInteraction.Focus) {
            state or 1
          } else if (outputValue is PressInteraction.Press) {
            state or 4
          } else {
            state
          }
        }
        // The whole state is recomputed and written each time, which clears the bits of
        // interactions that have ended.
        interactionSourceObserver.interactionState.intValue = state
      }
      2 -> {
        val offset = value as Offset
        val animatable = skipped as Animatable<Offset, AnimationVector2D>
        // It animates only when both offsets are specified and y changes. A move from (0,10) to
        // (0,20) animates, but (0,10) to (5,10), or any unspecified offset, snaps.
        if (animatable.value.isSpecified &&
          offset.isSpecified &&
          animatable.value.y != offset.y
        ) {
          (thisFlow as CoroutineScope).launch {
            // Runs in its own coroutine, so emit returns without waiting for the animation.
            animatable.animateTo(offset)
          }
        } else {
          // snapTo suspends in the collecting coroutine itself.
          animatable.snapTo(offset)
        }
      }
      3 -> {
        val interaction = value as Interaction
        val ripple = skipped as AndroidRippleNode
        // Non-press interactions drive the state layer; press interactions go to the ripple's own
        // handling.
        if (interaction !is PressInteraction) {
          val scope = thisFlow as CoroutineScope
          // The state layer is created lazily on the first non-press interaction, stored on the
          // ripple, and a redraw is requested.
          val stateLayer = ripple.stateLayer ?: AndroidSystemCallbacks().also {
            it.shutdown = ripple.bounded
            it.imageLoader = ripple.rippleAlpha
            it.activityCallbacks = Animatable(0f)
            it.componentCallbacks = ArrayList<Interaction>()
            ripple.invalidateDraw()
            ripple.stateLayer = it
          }
          val componentCallbacks = stateLayer.componentCallbacks as ArrayList<Interaction>
          // Any other interaction type returns without touching the state layer.
          when (interaction) {
            is HoverInteraction.Enter ->
              componentCallbacks += interaction
            is HoverInteraction.Exit ->
              componentCallbacks -= interaction.enter
            is FocusInteraction.Focus ->
              componentCallbacks += interaction
            is FocusInteraction.Unfocus ->
              componentCallbacks -= interaction.focus
            is DragInteraction.Start ->
              componentCallbacks += interaction
            is DragInteraction.Stop ->
              componentCallbacks -= interaction.start
            is DragInteraction.Cancel ->
              componentCallbacks -= interaction.start
            else -> return
          }

          // The most recently added interaction that is still active decides the target.
          val current =
            componentCallbacks.lastOrNull()
          // application holds the interaction last applied, so repeated values with the same
          // current one start no new animation.
          if (stateLayer.application != current) {
            if (current != null) {
              (stateLayer.imageLoader as () -> Any?).invoke()
              // Hover targets 0.08, focus 0.1 and drag 0.16.
              val targetState = when (current) {
                is HoverInteraction.Enter -> 0.08f
                is FocusInteraction.Focus -> 0.1f
                is DragInteraction.Start -> 0.16f
                else -> 0f
              }
              val enter =
                current is HoverInteraction.Enter
              // Focus and drag starts use a 45 ms linear tween, while hover uses the default spec.
              val tweenSpec = if (enter) {
                DefaultTweenSpec
              } else if (current is FocusInteraction.Focus) {
                TweenSpec<Float>(45, 0, LinearEasing)
              } else if (current is DragInteraction.Start) {
                TweenSpec<Float>(45, 0, LinearEasing)
              } else {
                DefaultTweenSpec
              }
              scope.launch {
                (stateLayer.activityCallbacks as Animatable<Float, AnimationVector1D>)
                  .animateTo(targetState, tweenSpec)
              }
            } else {
              // With nothing active the layer fades to 0: after a drag with a 150 ms linear tween,
              // otherwise with the default spec.
              val previous = stateLayer.application as Interaction?
              val tweenSpec = if (previous !is HoverInteraction.Enter) {
                if (previous !is FocusInteraction.Focus) {
                  if (previous is DragInteraction.Start) {
                    TweenSpec<Float>(150, 0, LinearEasing)
                  } else {
                    DefaultTweenSpec
                  }
                } else {
                  DefaultTweenSpec
                }
              } else {
                DefaultTweenSpec
              }
              scope.launch {
                (stateLayer.activityCallbacks as Animatable<Float, AnimationVector1D>)
                  .animateTo(0f, tweenSpec)
              }
            }
            stateLayer.application = current
          }
        } else if (ripple.hasValidSize) {
          ripple.handlePressInteraction(interaction)
        } else {
          ripple.pendingInteractions.add(interaction)
        }
      }
      4 -> {
        val interaction = value as Interaction
        // The counter rises on Press and falls on Release or Cancel.
        val previousPressCount = skipped as Ref.IntRef
        if (interaction is PressInteraction.Press) {
          previousPressCount.element++
        } else if (interaction is PressInteraction.Release) {
          previousPressCount.element--
        } else if (interaction is PressInteraction.Cancel) {
          previousPressCount.element--
        }
        // Two presses and one release leave 1, so the thumb still counts as pressed.
        val isPressed = previousPressCount.element > 0
        val thumbNode = thisFlow as ThumbNode
        // Measurement is invalidated only when the pressed flag actually changes.
        if (thumbNode.isPressed != isPressed) {
          thumbNode.isPressed = isPressed
          thumbNode.invalidateMeasurement()
        }
      }
      5 -> {
        skipped as OnConstraintsStateChangedListener
        thisFlow as WorkSpec
        // Passes each constraints state to the listener together with the WorkSpec.
        skipped.onConstraintsStateChanged(thisFlow, value as ConstraintsState)
      }
      6 -> {
        thisFlow as FlowCollector<Any>
        skipped as AudiobookFoldersViewStateFlow
        value as List<AudiobooksFolder>
        // Folders whose name lookup returns null are left out of the result.
        val accumulator = value.mapNotNull { folder ->
          skipped.audiobooksFolderName(folder)
            ?.let { name ->
              AudiobookFolderViewState(
                name,
                folder.uri,
                0,
                "",
                null,
                true,
                if (folder.isSamplesFolder) SamplesFolderState.Installed else null
              )
            }
        }

        // The list is emitted even when it is empty.
        thisFlow.emit(accumulator)
      }
      7 -> {
        val playing = skipped as PlayPositionUpdater.State.Playing
        thisFlow as FlowCollector<Any>
        // The player is read again on every upstream value, whatever that value is.
        val currentMediaItemIndex = playing.player.currentMediaItemIndex
        val uri = playing.player.currentMediaItem?.localConfiguration?.uri
        val createPlayPositionUpdater = if (uri == null) {
          null
        } else {
          PlayPositionUpdater.Position(uri, currentMediaItemIndex, playing.player.currentPosition)
        }
        // Nothing is emitted while the current media item has no uri.
        createPlayPositionUpdater?.also { thisFlow.emit(it) }
      }
      8 -> {
        skipped as Function1<Any?, Any?>
        thisFlow as Function1<Int, Any?>
        // The value is turned into an Int, passed through thisFlow, and the result is handed to
        // skipped; nothing goes downstream.
        skipped.invoke(thisFlow.invoke((value as Number).toInt()))
      }
      9 -> {
        thisFlow as FlowCollector<PlaybackState.MediaState>
        skipped as PlaybackState
        // The !! throws NullPointerException if mediaController is null.
        val state = skipped.getMediaState(skipped.mediaController!!)

        thisFlow.emit(state)
      }
      10 -> {
        thisFlow as FlowCollector<PodcastEditViewModel.Feed?>
        skipped as PodcastEditViewModel
        value as String

        // A blank string emits null without fetching; otherwise the suspending fetch finishes
        // before the emit.
        thisFlow.emit(if (value.isBlank()) null else skipped.fetchAndParse(value))
      }
      11 -> {
        value as SpeakerTts.UtteranceListener.Event
        skipped as String
        thisFlow as FlowCollector<SpeakerTts.UtteranceListener.Event>
        // Only events for the utterance id held in skipped are forwarded.
        if (value.utteranceId == skipped) thisFlow.emit(value)
      }
      12 -> {
        thisFlow as FlowCollector<Any?>
        skipped as suspend (Any?) -> Any?
        skipped.invoke(value)
        thisFlow.emit(value)
      }
      else -> {
        // Any classId not listed above is handled by the Int overload.
        emit((value as Number).toInt())
      }

    }
  }

  // Emits START the first time a positive value arrives.
  suspend fun emit(value: Int) {
    // Zero and negative values are ignored, and the flag lets START be sent only once per
    // instance.
    if (value > 0) {
      val started = skipped as Ref.BooleanRef
      if (!started.element) {
        started.element = true
        (thisFlow as FlowCollector<SharingCommand>).emit(SharingCommand.START)
      }
    }
  }

}
