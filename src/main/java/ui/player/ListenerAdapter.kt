package ui.player

import android.view.Display
import androidx.media3.common.FlagSet
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.common.SimpleBasePlayer
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.common.util.Consumer
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import androidx.media3.ui.PlayerView
import coil.EventListener
import coil.ImageLoader
import coil.request.ImageRequest
import com.synetec.musicli.player.ui.FullscreenVideoActivity
import java.util.ArrayList

/**
 * One class serves many callback interfaces; kind and the type of value decide which methods
 * apply. A method called when value holds another type throws ClassCastException.
 */
class ListenerAdapter(val kind: Int, val value: Any?) :
    PlayerView.ControllerVisibilityListener,
    ListenerSet.Event,
    ListenerSet.IterationFinishedEvent,
    com.google.common.util.concurrent.r_2,
    DefaultTrackSelector.TrackInfo.Factory,
    TrackSelectionUtil.AdaptiveTrackSelectionFactory,
    VideoFrameReleaseHelper.DisplayHelper.Listener,
    BinarySearchSeeker.SeekTimestampConverter,
    C1.e_2,
    Consumer,
    EventListener.Factory {

    /**
     * This constructor fixes kind to 1 and requires observer to be an n_2, or the cast throws.
     */
    constructor(observer: h2.e_2) : this(1, observer as kotlin.jvm.internal.n_2)

    override fun invoke(listener: Any?) {
        when (kind) {
            // Only kind 2 expects Tracks in value; every other kind is treated as MediaMetadata.
            2 -> SimpleBasePlayer.d(value as Tracks, listener as Player.Listener)
            else -> SimpleBasePlayer.G(value as MediaMetadata, listener as Player.Listener)
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(value as VideoFrameReleaseHelper, display)
    }

    override fun onVisibilityChanged(visibility: Int) {
        (value as FullscreenVideoActivity).backBtn.visibility = visibility
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        // Example: at a 44100 Hz sample rate, 1_000_000 µs maps to sample 44100.
        return (value as FlacStreamMetadata).getSampleNumber(timeUs)
    }

    override fun accept(item: Any?) {
        when (kind) {
            // Only kind 11 routes to SubtitleExtractor; all other kinds need a D1.V_2 in value.
            11 -> SubtitleExtractor.a(value as SubtitleExtractor, item as CuesWithTiming?)
            else -> (value as D1.V_2).a(item as CuesWithTiming?)
        }
    }

    override fun apply(input: Any?): com.google.common.util.concurrent.z_2 {
        return SimpleBasePlayer.r(value as com.google.common.util.concurrent.z_2, input)
    }

    // Replaces the shared observer list with a copy lacking the first entry equal to this observer.
    fun unregister() {
        val listener = value as kotlin.jvm.internal.n_2
        // Reading and swapping both happen under V.p_2.b, so two concurrent unregister calls
        // cannot start from the same list and lose one removal.
        synchronized(V.p_2.b) {
            val currentListeners = V.p_2.g as List<*>
            var removed = false
            // A fresh list is built and the old one is never changed here, so a holder of the old
            // reference still sees every entry.
            val newListeners = ArrayList<Any?>(V1.n_2.X(currentListeners))
            for (candidate in currentListeners) {
                // Matching uses equals; after the first match, later equal entries are kept. If
                // nothing matches, an equal copy still replaces the list.
                if (removed || candidate != listener) {
                    newListeners.add(candidate)
                } else {
                    removed = true
                }
            }
            V.p_2.g = newListeners
        }
    }

    override fun create(request: ImageRequest): EventListener {
        return ImageLoader.Builder.a(value as EventListener, request)
    }

    override fun createAdaptiveTrackSelection(
        definition: ExoTrackSelection.Definition
    ): ExoTrackSelection {
        return RandomTrackSelection.Factory.a(value as RandomTrackSelection.Factory, definition)
    }

    override fun invoke(listener: Any?, flags: FlagSet) {
        SimpleBasePlayer.t(value as SimpleBasePlayer, listener as Player.Listener, flags)
    }

    override fun apply_2(track: Any?): Any? {
        return (value as FragmentedMp4Extractor).modifyTrack(track as Track?)
    }

    override fun create(
        rendererIndex: Int,
        trackGroup: TrackGroup,
        formatSupport: IntArray
    ): List<*> {
        return DefaultTrackSelector.c(
            value as DefaultTrackSelector.Parameters,
            rendererIndex,
            trackGroup,
            formatSupport
        )
    }
}
