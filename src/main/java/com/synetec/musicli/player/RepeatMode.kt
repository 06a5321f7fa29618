/*
 * Defines the three repeat modes that the saved playback state records.
 */
package com.synetec.musicli.player

enum class RepeatMode { SEQUENCE, SINGLE, RANDOM }
