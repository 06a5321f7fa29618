package com.synetec.musicli

import androidx.activity.ComponentActivity

/** The launcher activity; it hosts the library, player and playlist screens. */
class MainActivity : ComponentActivity()
