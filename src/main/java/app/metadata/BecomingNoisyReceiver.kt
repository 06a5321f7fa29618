/*
 * Pauses the MusicPlayer's ExoPlayer when audio output is about to become noisy or a Bluetooth
 * link drops. MusicPlayer registers it in its init block for exactly these two actions.
 */
package app.metadata

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

internal class BecomingNoisyReceiver(private val player: MusicPlayer) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AudioManager.ACTION_AUDIO_BECOMING_NOISY,
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                if (player.player.isPlaying) player.player.pause()
            }
        }
    }
}
