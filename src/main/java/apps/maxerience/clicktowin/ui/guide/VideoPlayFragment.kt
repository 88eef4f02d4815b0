/*
 * Plays a DASH video from a URL stored in app preferences, in fullscreen, with overlay buttons for
 * close, mute and resize. Each onResume hides the system bars and builds a fresh player. onPause
 * and onStop release it, first saving the position, item index and play-when-ready flag into
 * fields so the next build resumes from there. The count and resizeMode fields hold the mute and
 * fit/fill toggles across player rebuilds. Close and back both restore the system bars, remove the
 * back callback and pop the back stack. A playback listener keeps the screen awake only while
 * playback is active, and it shows an alert when an error happens while the device is offline.
 */
package apps.maxerience.clicktowin.ui.guide

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController

import apps.maxerience.clicktowin.App
import apps.maxerience.clicktowin.R
import apps.maxerience.clicktowin.base.BaseFragment
import apps.maxerience.clicktowin.databinding.FragmentGuideBinding
import apps.maxerience.clicktowin.extension.isNetworkAvailable
import apps.maxerience.clicktowin.utils.Language

class VideoPlayFragment : BaseFragment<FragmentGuideBinding>() {
    /**
     * Null whenever the fragment is not resumed. initializePlayer assigns it and releasePlayer
     * clears it.
     */
    private var player: ExoPlayer? = null
    /**
     * 0 means the next fullscreen tap switches to FIT and stores 1. 1 means the next tap switches
     * to FILL and stores 0.
     */
    private var resizeMode: Int = 0
    /**
     * Copied from the player in releasePlayer and in the listener, then applied to the next player
     * so a paused video stays paused after a rebuild.
     */
    private var playWhenReady = true
    private lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Together with playbackPosition, passed to seekTo on rebuild. Both start at 0, so the first
     * build plays from the start.
     */
    private var currentItem = 0
    private var playbackPosition = 0L
    /**
     * 0 means muted and 1 means sound on. It sets both the volume icon and the starting volume of
     * every new player.
     */
    private var count = 0

    override fun setView(inflater: LayoutInflater, container: ViewGroup?): FragmentGuideBinding =
        FragmentGuideBinding.inflate(inflater, container, false)

    override fun init() {
        Log.d(TAG, "Called:: init")
    }

    override fun onResume() {
        Log.d(TAG, "Called:: onResume")
        super.onResume()
        // The bars are hidden before the player is built, so the video lays out edge to edge from
        // the first frame.
        hideSystemUi()
        initializePlayer()
    }

    override fun onPause() {
        Log.d(TAG, "Called:: onPause ")
        super.onPause()
        releasePlayer()
    }

    override fun onStop() {
        Log.d(TAG, "Called:: onStop ")
        super.onStop()
        // onPause has usually released the player already, so this call then finds player null and
        // does nothing.
        releasePlayer()
    }

    override fun setListener() {
        binding.ivVolume.setOnClickListener {
            // Trace: the first tap sees 0, stores 1, shows the volume-on icon and sets the volume
            // to 1. The next tap reverses all three.
            if (count == 0) {
                count = 1
                binding.ivVolume.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_volume_on
                    )
                )
                setTwoStateVolume(false)
            } else {
                count = 0
                binding.ivVolume.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_volume_off
                    )
                )
                setTwoStateVolume(true)
            }
        }
        binding.ivClose.setOnClickListener {
            goToHome()
        }
        // The callback is registered without a lifecycle owner, so it stays active until goToHome
        // removes it.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback {
            goToHome()
        }
        // Toggles between fitting the video and filling the whole view
        binding.fullScreen.setOnClickListener {
            if (resizeMode == 0) {
                resizeMode = 1
                binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                binding.fullScreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_fullscreen_24
                    )
                )
            } else {
                resizeMode = 0
                binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                binding.fullScreen.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.ic_fullscreen_exit_icon
                    )
                )
            }
        }
    }

    private fun goToHome() {
        // The system bars are restored before popping, so the previous screen does not open with
        // them hidden.
        showSytemUi()
        onBackPressedCallback.remove()
        findNavController().popBackStack()
    }

    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(requireContext())
        // Caps track selection at SD video size.
        trackSelector.parameters = trackSelector.buildUponParameters().setMaxVideoSizeSd().build()
        val videoUrls = App.instance?.preference?.getString("videoUrl", "").toString()
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        // With a blank URL no player is built and player stays null, so the mute button has no
        // effect.
        if (videoUrls.isNotBlank()) {

            val dataSourceFactory: DataSource.Factory = DefaultHttpDataSource.Factory()
            val dashMediaSource = DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(
                    MediaItem.fromUri(
                        videoUrls
                    )
                )
            player = ExoPlayer.Builder(requireContext())
                .setTrackSelector(trackSelector)
                .build().also { exoPlayer ->
                    binding.videoView.player = exoPlayer
                    exoPlayer.apply {
                        setMediaSource(dashMediaSource)
                        playWhenReady = this@VideoPlayFragment.playWhenReady
                        // A rebuilt player keeps the mute state chosen before the pause.
                        volume = if (count == 0) 0F else 1F
                        // Resumes at the saved item index and position.
                        seekTo(currentItem, playbackPosition)
                        addListener(playbackStateListener)
                        // Passing true lets the player manage audio focus itself.
                        setAudioAttributes(audioAttributes, true)
                        prepare()
                    }
                }
            binding.videoView.setShowNextButton(false)
            binding.videoView.setShowPreviousButton(false)
            // The overlay buttons follow the controller's visibility. INVISIBLE rather than GONE
            // keeps their layout space while hidden.
            binding.videoView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { v ->
                if (v == View.VISIBLE) {
                    binding.ivClose.visibility = View.VISIBLE
                    binding.ivVolume.visibility = View.VISIBLE
                    binding.fullScreen.visibility = View.VISIBLE
                } else {
                    binding.ivClose.visibility = View.INVISIBLE
                    binding.ivVolume.visibility = View.INVISIBLE
                    binding.fullScreen.visibility = View.INVISIBLE
                }
            })
        }
    }

    private fun setTwoStateVolume(mute: Boolean) {
        // Safe-call: does nothing when no player exists.
        player?.volume = if (mute) 0F else 1F
    }

    private fun releasePlayer() {
        // The state is read before release, because the player cannot report it afterwards.
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            currentItem = exoPlayer.currentMediaItemIndex
            playWhenReady = exoPlayer.playWhenReady
            exoPlayer.removeListener(playbackStateListener)
            exoPlayer.release()
        }
        // Clearing the field makes a second call, from onStop after onPause, a no-op.
        player = null
    }

    private fun hideSystemUi() {
        // Lets the content draw behind the system bars while they are hidden.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        WindowInsetsControllerCompat(
            requireActivity().window,
            binding.videoView
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            // A swipe shows the bars only briefly, then they hide again.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSytemUi() {
        // Undoes hideSystemUi, so that later screens fit inside the system bars again.
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        ViewCompat.getWindowInsetsController(requireActivity().window.decorView)?.let { controller ->
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }


    /**
     * Kept in a field so that the same instance can be both added to and removed from each player.
     */
    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val stateString = when (playbackState) {
                ExoPlayer.STATE_IDLE -> "ExoPlayer.STATE_IDLE      -"
                ExoPlayer.STATE_BUFFERING -> "ExoPlayer.STATE_BUFFERING -"
                ExoPlayer.STATE_READY -> "ExoPlayer.STATE_READY     -"
                ExoPlayer.STATE_ENDED -> "ExoPlayer.STATE_ENDED     -"
                else -> "UNKNOWN_STATE             -"
            }
            Log.d(TAG, "changed state to $stateString")
            keepScreenOnFor(playbackState)
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            this@VideoPlayFragment.playWhenReady = playWhenReady
            // Returns early when no player exists. Otherwise it re-evaluates the screen-on flag
            // with the current state.
            keepScreenOnFor(player?.playbackState ?: return)
        }

        private fun keepScreenOnFor(playbackState: Int) {
            // Example: READY while paused gives false. BUFFERING with playWhenReady true gives
            // true.
            binding.videoView.keepScreenOn = (playbackState != ExoPlayer.STATE_IDLE) &&
                    (playbackState != ExoPlayer.STATE_ENDED) && playWhenReady
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            Log.d(TAG, "onPlayerError $error")

            // The alert shows when the network is unavailable, or when the fragment has no
            // context. Any other error is only logged.
            if (context?.isNetworkAvailable() != true) {
                showAlertDialog(
                    message = Language.getValue("internetNotAvailable")
                )
            }
        }
    }

    /**
     * Empty: this screen has no view model and no extra processing step.
     */
    override fun initViewModel() {}
    override fun process() {}

    companion object {
        const val TAG = "VideoPlayFragment"
    }
}
