/*
 * Shows the app's shared player full screen. It hides the system bars with an insets controller
 * picked by API level and keeps them in the swipe-to-reveal mode. It then builds a black
 * FrameLayout holding a PlayerView and a close button that starts hidden. Changes in the
 * PlayerView controller's visibility are passed to ListenerAdapter(0, this). If the application is
 * not a MusicApp, or getting the player throws, the activity finishes. onDestroy unbinds the
 * player from the view before calling super.
 */
package com.synetec.musicli.player.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowInsetsController
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.ComponentActivity
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.synetec.musicli.app.MusicApp
import insets.InsetsControllerImpl
import insets.InsetsControllerUtils
import insets.SoftKeyboardController
import insets.WindowControllerApi26
import ui.player.FullscreenCloseListener
import ui.player.ListenerAdapter

class FullscreenVideoActivity : ComponentActivity() {

    lateinit var playerView: PlayerView
    lateinit var closeButton: ImageButton

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Hide the system bars; they come back transiently on swipe
        val activityWindow = window
        val keyboardController = SoftKeyboardController(window.decorView)
        val sdk = Build.VERSION.SDK_INT
        // Kind 1 is used only from API 30. API 26 to 29 uses WindowControllerApi26 with kind 0,
        // and anything older uses kind 0 too, so both later when blocks take the legacy path below
        // API 30.
        val insetsController: InsetsControllerImpl = if (sdk >= 30) {
            InsetsControllerImpl(activityWindow, keyboardController, 1)
        } else if (sdk >= 26) {
            WindowControllerApi26(activityWindow, keyboardController, 0)
        } else {
            InsetsControllerImpl(activityWindow, keyboardController, 0)
        }
        when (insetsController.kind) {
            0 -> {
                // Legacy path: status bars -> FULLSCREEN flag, navigation bars -> HIDE_NAVIGATION flag
                var type = 1
                // The loop walks the single-bit masks 1, 2, 4 and so on up to 256. Only the bits
                // in 7 pass the test: 1 sets flag 4, 2 sets flag 2, and 4 matches no branch.
                while (type <= 256) {
                    if ((7 and type) != 0) {
                        if (type == 1) {
                            insetsController.setSystemUiFlag(4)
                        } else if (type == 2) {
                            insetsController.setSystemUiFlag(2)
                        } else if (type == 8) {
                            ((insetsController.target as SoftKeyboardController).impl as SoftKeyboardController).hide()
                        }
                    }
                    type = type shl 1
                }
            }
            else -> (insetsController.target as WindowInsetsController).hide(7)
        }
        // From API 30 the swipe behaviour is set on the platform WindowInsetsController instead of
        // through visibility flags.
        when (insetsController.kind) {
            0 -> {
                // Legacy path: drop IMMERSIVE, set IMMERSIVE_STICKY
                val decorView = insetsController.window.decorView
                decorView.systemUiVisibility = 2048.inv() and decorView.systemUiVisibility
                insetsController.setSystemUiFlag(4096)
            }
            else -> InsetsControllerUtils.applySwipeBehavior(insetsController.target as WindowInsetsController)
        }
        val root = FrameLayout(this).apply {
            setBackgroundColor(Color.BLACK)
        }

        playerView = PlayerView(this).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            useController = true
            // With no interaction, the controller hides after 3000 milliseconds.
            controllerShowTimeoutMs = 3000
        }
        root.addView(
            playerView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        closeButton = ImageButton(this).apply {
            setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
            setBackgroundColor(Color.TRANSPARENT)
            setOnClickListener(FullscreenCloseListener(this@FullscreenVideoActivity))
            // The button starts GONE and takes no space until its visibility is changed.
            visibility = View.GONE
        }
        val btnParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Layout margins are in raw pixels, so this offset does not scale with screen density.
            topMargin = 48
            rightMargin = 48
            gravity = Gravity.TOP or Gravity.END
        }
        root.addView(closeButton, btnParams)

        playerView.setControllerVisibilityListener(
            ListenerAdapter(0, this)
        )

        setContentView(root)
        
        // Attach player from application
        try {
            // The safe cast yields null instead of throwing when the application is a different
            // class, so that case ends the activity.
            val app = applicationContext as? MusicApp
            if (app != null) {
                val playerManager = app.container.getPlayer(this)
                // The view only attaches to the player owned by the app container. The player is
                // not created or released here.
                playerView.player = playerManager.player
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            finish()
        }
    }

    override fun onDestroy() {
        try {
            // If onCreate failed before playerView was set, the lateinit read throws. The
            // exception is caught so that super.onDestroy still runs.
            playerView.player = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
