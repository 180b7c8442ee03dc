// Stands in for media3's ExoPlayer: the player the wiring hands around ("playback", "utility", injection parameter); nothing plays.
package androidx.media3.exoplayer

class ExoPlayerImpl
