/*
 * An interface with no members. SpeakerTts implements it, and the container resolves Speaker to
 * that class.
 */
package com.velvivan.homerplayer2.speech

interface Speaker
