/*
 * Click listener that closes the FullscreenVideoActivity it was built with by calling finish on it
 * for any click on the view it is attached to.
 */
package ui.player;

import android.view.View;

import com.synetec.musicli.player.ui.FullscreenVideoActivity;

public final class FullscreenCloseListener implements View.OnClickListener {

    public final FullscreenVideoActivity activity;

    public FullscreenCloseListener(FullscreenVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
