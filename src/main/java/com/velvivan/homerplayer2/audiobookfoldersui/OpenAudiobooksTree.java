/*
 * Declares an empty final subclass of Room that adds no members.
 */
package com.velvivan.homerplayer2.audiobookfoldersui;

import androidx.room.Room;

public final class OpenAudiobooksTree extends Room {
}
