/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.velvivan.homerplayer2.player.usecases

class GetSelectedBook
