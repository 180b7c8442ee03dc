// Stands in for androidx.room.Room as the base class that OpenAudiobooksTree extends (nothing of it is called).
package androidx.room

open class Room
