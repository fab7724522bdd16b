/*
 * Plays ringtones bundled as app assets and lets the user save, share, or install the current one
 * as the default ringtone, notification or alarm sound. The index in position picks a name from
 * MainActivity.ringtoneNames. loadTrack turns that name into fileName, and AudioLoadTask then
 * opens the asset, replaces mediaPlayer and starts it; its onPostExecute clicks the play/pause
 * button so the button's icon and tag match the playing state. The save, share and set buttons
 * follow one path: checkWriteSettings, then copyAssetFiles into folderPath, then a check that the
 * copy exists before it is shared or passed to setDefaultSound. Next and Previous release the
 * player and call loadTrack again.
 */
package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.core.content.ContextCompat;

import unnamed.AdActivity;
import unnamed.CompletionListener;
import unnamed.DownloadRunnable;
import unnamed.StringUtils;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.R;

public class PlayerActivity extends AdActivity {
    /**
     * Replaced on each load by AudioLoadTask from its background thread, so any reference read
     * before a load may point to a released player.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Index into MainActivity.ringtoneNames; onclick keeps it between 0 and the last index.
     */
    public int position;
    /**
     * Set by onBackPressed and onCancelled and cleared after a successful start; onPostExecute
     * syncs the play button only while it is false.
     */
    public boolean stopped = false;

    /**
     * Serves both as the asset name that AudioLoadTask opens and as the name of the copy kept in
     * folderPath.
     */
    public String fileName = "";
    public TextView songTitleView;
    /**
     * Built by onCreateDialog for dialog id 0, which the share button shows when no copy exists.
     */
    public ProgressDialog progressDialog;
    public ImageView setRingtoneButton, setNotificationButton, setAlarmButton, downloadButton, playPauseButton;
    public String folderPath = "";
    public ImageView backButton, shareButton;
    public File ringtoneFile;

    /**
     * Registers the file in MediaStore with the flag that matches i, then makes the new row the
     * system default for that type. A type other than the three RingtoneManager constants adds no
     * flag, but the row is still inserted and set as default.
     */
    public static boolean setDefaultSound(PlayerActivity playerActivity, File file, int i) {
        if (playerActivity == null) {
            // A null activity fails at once with a NullPointerException, before any values are
            // built.
            throw null;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", file.getName());
        contentValues.put("mime_type", "audio/mp3");
        if (RingtoneManager.TYPE_RINGTONE == i) {
            contentValues.put("is_ringtone", Boolean.TRUE);
        } else if (RingtoneManager.TYPE_NOTIFICATION == i) {
            contentValues.put("is_notification", Boolean.TRUE);
        } else if (RingtoneManager.TYPE_ALARM == i) {
            contentValues.put("is_alarm", Boolean.TRUE);
        }

        // From API 29 on, the bytes are copied into a new MediaStore row. Older versions point the
        // row at the file path instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri insert = playerActivity.getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, contentValues);
            Log.e("Uri1", "onClick: " + insert);

            try {
                OutputStream outputStream = playerActivity.getContentResolver().openOutputStream(insert);
                try {
                    // The whole file is held in memory as one buffer sized by its length.
                    int length = (int) file.length();
                    byte[] buffer = new byte[length];
                    BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
                    bis.read(buffer, 0, length);
                    bis.close();
                    outputStream.write(buffer);
                    outputStream.close();
                    outputStream.flush();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable th3) {
                                th.addSuppressed(th3);
                            }
                        }
                        throw th2;
                    }
                }
                outputStream.close();
                // The default points at the new MediaStore row, not at the file in folderPath.
                RingtoneManager.setActualDefaultRingtoneUri(playerActivity, i, insert);
                return true;
            } catch (Exception unused) {
                // Any failure in the insert, copy or default step, including a null row Uri, ends
                // here with no toast shown by the caller.
                return false;
            }
        } else {

            // Older MediaStore versions locate the audio through the _data path column.
            contentValues.put("_data", file.getAbsolutePath());
            Uri withAppendedPath = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            Log.e("Uri2", "onClick: " + withAppendedPath);
            // Removing any earlier row for the same path means repeated taps replace the entry
            // instead of adding duplicates.
            playerActivity.getContentResolver().delete(withAppendedPath, "_data=?", new String[]{file.getAbsolutePath()});
            RingtoneManager.setActualDefaultRingtoneUri(playerActivity, i, playerActivity.getContentResolver().insert(withAppendedPath, contentValues));
        }

        // The pre-29 path always reaches this line and returns true, whether or not the insert
        // worked.
        return true;
    }

    /**
     * Returns false only on API 23+ when the app lacks the write-settings permission. In that case
     * it opens the system screen for this package, so the tap that asked does nothing and the user
     * must tap again after granting.
     */
    public boolean checkWriteSettings() {
        boolean canWrite = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            canWrite = Settings.System.canWrite(this);
            Log.d("TAG", "Can Write Settings: " + canWrite);
            if (!canWrite) {
                Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                StringBuilder builder = StringUtils.builder("package:");
                builder.append(getPackageName());
                intent.setData(Uri.parse(builder.toString()));
                startActivity(intent);
                return canWrite;
            }
        }
        return canWrite;
    }

    /**
     * Copies the first root asset whose name contains filename into folderPath. The match is a
     * substring test, so "a.mp3" also matches "aa.mp3" if that name is listed first. An existing
     * copy is left untouched, so a later tap never rewrites it.
     */
    public void copyAssetFiles(String filename) {
        AssetManager assets = getAssets();
        String[] fileList = null;
        try {
            fileList = assets.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }
        // If the list could not be read, nothing is copied and callers then find no file.
        if (fileList != null) {
            for (String str : fileList) {
                if (!str.contains(filename)) {
                    continue;
                }
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = assets.open(str);
                    File file = new File(new File(this.folderPath), str);
                    // When the copy already exists, the input is opened and closed but nothing is
                    // written.
                    if (!file.exists()) {
                        outputStream = new FileOutputStream(file);
                        // a file left part-copied by an error is removed, so it is never taken
                        // for the whole ringtone
                        try {
                            // The asset is streamed in 1 KB chunks until read returns -1.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                outputStream.write(buffer, 0, read);
                            }
                        } catch (IOException ignored) {
                            file.delete();
                        }
                    }
                } catch (IOException e2) {
                    // An asset that cannot be opened is skipped, and the loop goes on to the next
                    // matching name.
                    Log.e("tag", "Failed to copy asset file: " + str, e2);
                    continue;
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException unused) {
                        }
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException unused2) {
                        }
                    }
                }
                // only the first matching asset is handled
                return;
            }
        }
    }

    /**
     * Assumes position is a valid index into MainActivity.ringtoneNames.
     */
    public void loadTrack() {
        fileName = StringUtils.concat(new StringBuilder(), MainActivity.ringtoneNames[position], ".mp3");
        this.ringtoneFile = new File(folderPath, StringUtils.concat(new StringBuilder(), MainActivity.ringtoneNames[position], ".mp3"));
        this.songTitleView.setText(MainActivity.ringtoneNames[position]);

        // The player is created, prepared and started off the UI thread, where the player it
        // replaces is released; onCreate starts with a fresh, unused one.
        new AudioLoadTask().execute();
    }

    @Override
    public void onBackPressed() {
        // Setting stopped first keeps a load still running from clicking the play button after the
        // screen closes.
        this.stopped = true;
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_player);

        Window window = getWindow();

        // The status bar colour only shows when the translucent flag is cleared and the window
        // draws the system bar background.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        // Dark status bar icons on the white bar set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        LinearLayout ll_qlbanner = (LinearLayout) findViewById(R.id.ll_qlbanner);
        ll_qlbanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInCustomTab();
            }
        });
        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        FrameLayout adMobView = (FrameLayout) PlayerActivity.this.findViewById(R.id.adMobView);
        PlayerActivity.this.showBannerAd(adMobView, adLayout);


        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        this.downloadButton = (ImageView) findViewById(R.id.btn_download);
        this.setRingtoneButton = (ImageView) findViewById(R.id.btn_setring);
        this.setNotificationButton = (ImageView) findViewById(R.id.btn_setnoti);
        this.setAlarmButton = (ImageView) findViewById(R.id.btn_setala);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.shareButton = (ImageView) findViewById(R.id.iv_share);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlayerActivity.this.onBackPressed();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share action needs the copy in folderPath, so it copies first and only
                // shares when the file is there.
                if (PlayerActivity.this.checkWriteSettings()) {
                    PlayerActivity.this.copyAssetFiles(PlayerActivity.this.fileName);
                    File assetFile = new File(PlayerActivity.this.folderPath, PlayerActivity.this.fileName);
                    if (assetFile.exists()) {
                        Intent intent = new Intent();
                        intent.setType("audio/*");
                        intent.setAction("android.intent.action.SEND");
                        StringBuilder builder = StringUtils.builder("file:///");
                        builder.append(assetFile.getAbsolutePath());
                        intent.putExtra("android.intent.extra.STREAM", Uri.parse(builder.toString()));
                        intent.putExtra("android.intent.extra.TEXT", ("Download " + PlayerActivity.this.getString(R.string.app_name) + " application from here  : https://play.google.com/store/apps/details?id=") + PlayerActivity.this.getPackageName());
                        PlayerActivity.this.startActivity(Intent.createChooser(intent, "Share Sound File"));
                    } else {
                        // With no copy available, dialog id 0 is shown through onCreateDialog and
                        // DownloadRunnable runs on a new thread.
                        PlayerActivity.this.showDialog(0);
                        new Thread(new DownloadRunnable(PlayerActivity.this)).start();
                        return;
                    }
                }

            }
        });


        this.songTitleView = (TextView) findViewById(R.id.songTitle);
        // The launching intent must carry extras. A missing "pos" key gives 0, the first ringtone.
        this.position = getIntent().getExtras().getInt("pos");
        // A player must exist before loadTrack, because AudioLoadTask starts by releasing the
        // current one.
        this.mediaPlayer = new MediaPlayer();

        this.playPauseButton = (ImageView) findViewById(R.id.btn_paly_pause);
        // mkdir creates one level only, so the Download folder is made before the app's subfolder
        // inside it.
        File file = new File(StringUtils.concat(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "Download"));
        if (!file.exists()) {
            file.mkdir();
        }
        this.folderPath = Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator + getString(R.string.folderpath);
        File file2 = new File(this.folderPath);
        if (!file2.exists()) {
            file2.mkdir();
        }
        this.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PlayerActivity.this.checkWriteSettings()) {
                    PlayerActivity.this.copyAssetFiles(PlayerActivity.this.fileName);
                    // The toast reports success whenever the copy exists, including when it was
                    // already there before this tap.
                    if (new File(PlayerActivity.this.folderPath, PlayerActivity.this.fileName).exists()) {
                        Toast.makeText(PlayerActivity.this, "Ringtone Downloaded", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(PlayerActivity.this, "Error Occured", Toast.LENGTH_SHORT).show();
                }
            }
        });
        this.playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tag "1" means paused with the play icon shown. A tap starts playback and
                // switches to tag "0" with the pause icon, and the reverse pauses.
                if (view.getTag().toString().equalsIgnoreCase("1")) {
                    if (PlayerActivity.this.mediaPlayer != null) {
                        PlayerActivity.this.playPauseButton.setTag("0");
                        PlayerActivity.this.playPauseButton.setBackgroundResource(R.drawable.ic_pause);
                        PlayerActivity.this.mediaPlayer.start();
                    }
                    return;
                }
                if (PlayerActivity.this.mediaPlayer != null) {
                    PlayerActivity.this.playPauseButton.setTag("1");
                    PlayerActivity.this.playPauseButton.setBackgroundResource(R.drawable.ic_play);
                    PlayerActivity.this.mediaPlayer.pause();
                }
            }
        });

        // loadTrack sets fileName, which every button handler reads when it is tapped.
        loadTrack();
        this.setRingtoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path for all three set buttons: permission check, copy, then
                // setDefaultSound with the matching RingtoneManager type.
                if (PlayerActivity.this.checkWriteSettings()) {
                    PlayerActivity.this.copyAssetFiles(PlayerActivity.this.fileName);
                    File file2 = new File(PlayerActivity.this.folderPath, PlayerActivity.this.fileName);
                    if (file2.exists()) {
                        // The success toast appears only when setDefaultSound returned true.
                        if (PlayerActivity.setDefaultSound(PlayerActivity.this, file2, RingtoneManager.TYPE_RINGTONE))
                            Toast.makeText(PlayerActivity.this, "Set Ringtone Successfully", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        this.setNotificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PlayerActivity.this.checkWriteSettings()) {
                    PlayerActivity.this.copyAssetFiles(PlayerActivity.this.fileName);
                    File file2 = new File(PlayerActivity.this.folderPath, PlayerActivity.this.fileName);
                    if (file2.exists()) {
                        // Installs the same copy as the default notification sound.
                        if (PlayerActivity.setDefaultSound(PlayerActivity.this, file2, RingtoneManager.TYPE_NOTIFICATION))
                            Toast.makeText(PlayerActivity.this, "Set Notification Successfully", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        this.setAlarmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PlayerActivity.this.checkWriteSettings()) {
                    PlayerActivity.this.copyAssetFiles(PlayerActivity.this.fileName);
                    File file2 = new File(PlayerActivity.this.folderPath, PlayerActivity.this.fileName);
                    if (file2.exists()) {
                        // Installs the same copy as the default alarm sound.
                        if (PlayerActivity.setDefaultSound(PlayerActivity.this, file2, RingtoneManager.TYPE_ALARM))
                            Toast.makeText(PlayerActivity.this, "Set Alarm Successfully", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }


    @Override
    public Dialog onCreateDialog(int i) {
        // Only id 0 builds a dialog; any other id gets none.
        if (i != 0) {
            return null;
        }
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setMessage("Downloading file....");
        this.progressDialog.setIndeterminate(false);
        this.progressDialog.setMax(100);
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the back key cannot close the download progress.
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        return this.progressDialog;
    }

    @Override
    public void onDestroy() {
        this.mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * Handles the Next and Previous views; any other id is ignored. At either end the index stays
     * put but the track still reloads. With five names and position 4, Next keeps 4 and restarts
     * the same ringtone.
     */
    public void onclick(View view) {
        int id = view.getId();
        if (id != R.id.btnNext) {
            if (id != R.id.btnPrevious) {
                return;
            }
            if (this.position > 0) {
                this.position--;
            }
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            // Tag "1" makes the click in onPostExecute move the button to its playing state after
            // the new track starts.
            this.playPauseButton.setTag("1");
            loadTrack();
            return;
        }
        if (this.position < MainActivity.ringtoneNames.length - 1) {
            this.position++;
        }
        this.mediaPlayer.stop();
        this.mediaPlayer.release();
        this.playPauseButton.setTag("1");
        loadTrack();
    }


    /**
     * Loads one track per run. onPreExecute shows a non-cancelable Loading dialog, doInBackground
     * builds and starts the player, and onPostExecute dismisses the dialog and syncs the play
     * button.
     */
    public class AudioLoadTask extends AsyncTask<Void, Void, Void> {
        private ProgressDialog loadingDialog;

        public AudioLoadTask() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            try {
                // This replaces the activity's player field from the background thread, releasing
                // the previous player (release does nothing on a player already released).
                mediaPlayer.release();
                mediaPlayer = null;
                AssetFileDescriptor assetFileDescriptor = null;
                mediaPlayer = new MediaPlayer();


                try {
                    // openFd works only for assets stored uncompressed. A failed open leaves the
                    // descriptor null, so the next line throws, the catch below ends the task with
                    // no playback, and stopped is not cleared.
                    assetFileDescriptor = getAssets().openFd(fileName);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // Offset and length are needed because the asset is a slice inside the app package
                // file, not a file of its own.
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                // The descriptor can be closed once setDataSource has returned.
                assetFileDescriptor.close();

                // prepare blocks until the player is ready, which is why the load runs off the UI
                // thread.
                mediaPlayer.prepare();
                mediaPlayer.start();

                mediaPlayer.setOnCompletionListener(new CompletionListener(PlayerActivity.this));
                // Cleared only after a successful start, so the button is synced only when sound
                // is actually playing.
                stopped = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onCancelled() {
            // Marks the screen stopped so no button sync follows, and frees the current player.
            PlayerActivity.this.stopped = true;
            PlayerActivity.this.mediaPlayer.release();
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Void voidR) {
            if (this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            if (!PlayerActivity.this.stopped) {
                // The click flips the tag from "1" to "0" and shows the pause icon; the start it
                // also calls hits a player already playing.
                PlayerActivity.this.playPauseButton.performClick();
                PlayerActivity.this.mediaPlayer.getDuration();
            }
            super.onPostExecute(voidR);
        }

        @Override
        public void onPreExecute() {
            // A new dialog per task instance, created here so onPostExecute always has one to
            // dismiss.
            this.loadingDialog = new ProgressDialog(PlayerActivity.this);
            this.loadingDialog.setMessage("Loading...");
            this.loadingDialog.setCancelable(false);
            this.loadingDialog.show();
            super.onPreExecute();
        }
    }

}
