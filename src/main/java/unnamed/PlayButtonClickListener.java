/*
 * Starts or stops a row's ringtone preview on MainActivity's shared mediaPlayer. It keeps
 * MainActivity.playingStates in step (1 for the playing row, 0 elsewhere) and asks the adapter to
 * redraw. RingtoneClickListener also calls stopPreview, so both paths leave at most one row
 * marked.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.util.Arrays;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.MainActivity;

/**
 * Previews a row's ringtone on the list's player; tapping the playing row again stops it.
 */
public class PlayButtonClickListener implements View.OnClickListener {
    public final MainActivity.RingtoneAdapter adapter;
    public final int position;
    public final MainActivity.RingtoneAdapter.RingtoneViewHolder holder;

    public PlayButtonClickListener(MainActivity.RingtoneAdapter adapter, int position, MainActivity.RingtoneAdapter.RingtoneViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Stops the preview and marks every row as not playing.
     */
    public static void stopPreview(MainActivity activity, MainActivity.RingtoneAdapter adapter) {
        // reset() returns the player to its idle state, so setDataSource can be called again.
        activity.mediaPlayer.reset();
        Arrays.fill(MainActivity.playingStates, 0);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) holder.itemView.getContext();
        // Read before stopPreview, which zeroes every state; without this, a second tap on the
        // playing row would always restart it. For example, with row 1 playing, a tap on row 1
        // finds playing true, stops the preview and returns, while a tap on row 2 stops row 1 and
        // starts row 2.
        boolean playing = MainActivity.playingStates[position] != 0;
        stopPreview(activity, adapter);
        if (playing) {
            return;
        }
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        try {
            AssetFileDescriptor descriptor = activity.getAssets().openFd(activity.ringtoneFiles.get(position));
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // Closed once the player has taken the file descriptor, offset and length.
            descriptor.close();
            // prepare() blocks until the player is ready. On IOException the state stays 0, so no
            // row shows as playing.
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Set after notifyDataSetChanged, but the rows rebind later on a layout pass, so the
            // tapped row still draws as playing.
            MainActivity.playingStates[position] = 1;
        } catch (IOException e) {
            Log.e("tag", "Failed to play: " + activity.ringtoneFiles.get(position), e);
        }
    }
}
