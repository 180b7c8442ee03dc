/*
 * Continuation used by PodcastEditViewModelMap2Collector.emit to suspend and resume. It holds the
 * resumed result and the label between suspension points.
 */
package com.velvivan.homerplayer2.settingsui

import com.velvivan.homerplayer2.podcastsui.PodcastEditViewModelMap2Collector

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SettingsLayoutMapEmitContinuation(
	val outer: PodcastEditViewModelMap2Collector,
	completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
	public var label: Int = 0
	public var result: Any? = null

	public override fun invokeSuspend(result: Any?): Any? {
		this.result = result
		// Sets the sign bit of label, then re-enters emit with a null first argument and this same
		// continuation, so the call is treated as a resumption.
		this.label = label or Int.MIN_VALUE
		return outer.emit(null, this)
	}

}
