/*
 * Registered on a MediaPlayer. When a track ends, onCompletion resets the PlayerActivity's
 * play/pause button to tag "1" and the play icon, the same tag the player shows after a pause tap.
 */
package unnamed;

import android.media.MediaPlayer;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.PlayerActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;

/**
 * At the end of a track the player's button returns to play.
 */
public class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final PlayerActivity activity;

    public CompletionListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        activity.playPauseButton.setTag("1");
        activity.playPauseButton.setBackgroundResource(R.drawable.ic_play);
    }
}
