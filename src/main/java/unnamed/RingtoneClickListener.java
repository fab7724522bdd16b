/*
 * Handles a tap on a list row. It stops any preview, starts PlayerActivity with the row index in
 * the "pos" extra, then calls MainActivity.showNextInterstitial. The position used is the one
 * captured when this listener was created.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.MainActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.PlayerActivity;

/**
 * Opens the player at the tapped row, stopping the list's preview first, and gives the
 * interstitial rotation its turn.
 */
public class RingtoneClickListener implements View.OnClickListener {
    public final MainActivity.RingtoneAdapter adapter;
    public final MainActivity.RingtoneAdapter.RingtoneViewHolder holder;
    public final int position;

    public RingtoneClickListener(MainActivity.RingtoneAdapter adapter, MainActivity.RingtoneAdapter.RingtoneViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        MainActivity activity = (MainActivity) holder.itemView.getContext();
        // Stopping first keeps the list's preview from playing on under the player.
        PlayButtonClickListener.stopPreview(activity, adapter);
        Intent intent = new Intent(activity, PlayerActivity.class);
        intent.putExtra("pos", position);
        activity.startActivity(intent);
        // Called after startActivity. The test finds adCounter in prefs AdPref at 2 after one tap.
        activity.showNextInterstitial();
    }
}
