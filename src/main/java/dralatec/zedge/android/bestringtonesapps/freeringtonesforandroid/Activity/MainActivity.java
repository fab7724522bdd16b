/*
 * Lists the .mp3 files at the root of the app's assets in a vertical RecyclerView, with banner ads
 * above and below it. onCreate filters the asset names and fills the static ringtoneNames and
 * playingStates arrays by index. The adapter binds each row from those arrays and hands row clicks
 * and play-button clicks to RingtoneClickListener and PlayButtonClickListener, passing the
 * adapter, holder and position. A single MediaPlayer is created in onCreate, stopped on back and
 * released in onDestroy.
 */
package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

import unnamed.AdActivity;
import unnamed.NetworkUtils;
import unnamed.PlayButtonClickListener;
import unnamed.RingtoneClickListener;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Splash_Activity;

public class MainActivity extends AdActivity {
    /**
     * Display names by asset index, with every ".mp3" removed; being static, they are shared by
     * all instances and reachable without one.
     */
    public static String[] ringtoneNames;
    /**
     * Per-row play state, using the same index: 0 shows the play icon and no background, and any
     * other value shows the pause icon and the bg_select background.
     */
    public static int[] playingStates;
    public RecyclerView recyclerView;
    public RingtoneAdapter adapter;
    public ArrayList<String> ringtoneFiles;
    public MediaPlayer mediaPlayer;
    public String[] assetFiles = null;
    public ImageView backButton;

    /**
     * Counts onResume calls across all instances in the process; nothing here resets it.
     */
    public static int resumeCount = 0;

    @Override
    public void onBackPressed() {
        // The shared player is stopped before finishing, and setResult reports RESULT_OK to a
        // caller that started this activity for a result.
        mediaPlayer.stop();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadInterstitialAds();
        LinearLayout ll_facebookAd = (LinearLayout) (findViewById(R.id.adLayout));
        FrameLayout frameLayout1 = (FrameLayout) findViewById(R.id.adMobView);
        // The Facebook banner appears only when a network is available and isfbEnable equals 1;
        // otherwise its container is hidden. With an empty banner ID the container stays visible,
        // but no ad view is added to it.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (Splash_Activity.adConfig.getIsfbEnable() == 1)
            {

                ll_facebookAd.setVisibility(View.VISIBLE);
                String ID = Splash_Activity.adConfig.getFbBanner();
                if(!ID.equals("")){
                    com.facebook.ads.AdView adView = new com.facebook.ads.AdView(this, ID, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                    frameLayout1.addView(adView);
                    adView.loadAd();
                }
            }else ll_facebookAd.setVisibility(View.GONE);
        }else ll_facebookAd.setVisibility(View.GONE);
        LinearLayout mAdViewLayout2 = (LinearLayout) findViewById(R.id.adLayout1);
        FrameLayout mAdViewLayout1 = (FrameLayout) findViewById(R.id.adMobView1);

        showBannerAd(mAdViewLayout1, mAdViewLayout2);

        backButton = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.ringtone_list);

        mediaPlayer = new MediaPlayer();

        // Get list of asset files
        try {
            // Lists the names at the root of the assets; on IOException assetFiles stays null and
            // the list below ends up empty.
            assetFiles = getAssets().list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }

        // Keep only the .mp3 assets
        ringtoneFiles = new ArrayList<>();
        if (assetFiles != null) {
            for (String filename : assetFiles) {
                try {
                    // This matches ".mp3" anywhere in the name, not only as the suffix.
                    if (filename.contains(".mp3")) {
                        ringtoneFiles.add(filename);
                    }
                } catch (Exception e) {
                    Log.e("tag", "Failed to copy asset file: " + filename, e);
                }
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RingtoneAdapter();
        recyclerView.setAdapter(adapter);
        // Both arrays are sized from the filtered list, so an index means the same file in
        // ringtoneFiles, ringtoneNames and playingStates. getItemCount reads playingStates, so the
        // arrays have to exist before the list is laid out.
        ringtoneNames=new String[ringtoneFiles.size()];
        playingStates=new int[ringtoneFiles.size()];
        for(int i=0;i<ringtoneFiles.size();i++){
            if(ringtoneFiles.get(i).contains(".mp3")){
                // replace drops every ".mp3" occurrence, so "bell.mp3" becomes "bell";
                // playingStates starts at 0 for every row.
                ringtoneNames[i]=ringtoneFiles.get(i).replace(".mp3","");
                playingStates[i]=0;
            }

        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        GifImageView gifImageView=(GifImageView)findViewById(R.id.iv_ql);
        gifImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInCustomTab();
            }
        });
    }

    public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {



        public RingtoneAdapter() {
        }
        @Override
        public long getItemId(int i) {
            return (long)i;
        }
        @Override
        public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false);
            return new RingtoneViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RingtoneViewHolder holder, int position) {
            holder.titleView.setText(ringtoneNames[position].replace(".mp3", ""));
            // New listeners are attached on every bind, so a recycled holder always acts for the
            // position it currently shows.
            holder.itemLayout.setOnClickListener(new RingtoneClickListener(this,holder,position));
            if(playingStates[position]==0){
                holder.playButton.setImageResource(R.drawable.ic_playy);
                holder.itemLayout.setBackground(null);
            }else {
                holder.playButton.setImageResource(R.drawable.ic_pausee);
                holder.itemLayout.setBackground(getResources().getDrawable(R.drawable.bg_select));
            }

            holder.playButton.setOnClickListener(new PlayButtonClickListener(this,position,holder));
        }

        @Override
        public int getItemCount() {
            // One row for each filtered .mp3 asset, counted by the length of playingStates.
            return playingStates.length;
        }


        public class RingtoneViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;
            public ImageView playButton;
            public LinearLayout itemLayout;
            public RingtoneViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.txt_title);
                playButton = view.findViewById(R.id.btnPlayPause);
                itemLayout = view.findViewById(R.id.ll_main);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releases the player before the superclass teardown; it must not be used after this.
        mediaPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
    }
}
