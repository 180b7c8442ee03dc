package com.velvivan.homerplayer2.player.ui

/**
 * The actions of the player's controls. EMPTY has none: the layout preview's book page gets it.
 */
class PlayerActions private constructor() {
    companion object {
        @JvmField
        val EMPTY = PlayerActions()
    }
}
