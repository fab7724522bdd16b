/*
 * Copies the asset named by the player's fileName into folderPath, updating the player's
 * progressDialog after each block of up to 1 KB. It then posts dismissDialog(0) to the UI thread
 * whether the copy worked or failed. It reads folderPath, fileName and progressDialog from the
 * PlayerActivity, so these must be set before run() starts.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.PlayerActivity;

/**
 * Runs while dialog 0 shows: copies the player's asset into its folder with progress on that
 * dialog, then dismisses the dialog on the UI thread.
 */
public class DownloadRunnable implements Runnable {
    public final PlayerActivity activity;

    public DownloadRunnable(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        File folder = new File(activity.folderPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(folder, activity.fileName);
        try (InputStream inputStream = activity.getAssets().open(activity.fileName);
             OutputStream outputStream = new FileOutputStream(file)) {
            // available() serves as the total, and the floor of 1 avoids dividing by zero on an
            // empty asset. For example, a total of 2048 gives 50 after the first 1024-byte block
            // and 100 after the second.
            int total = Math.max(inputStream.available(), 1);
            long copied = 0;
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
                copied += read;
                activity.progressDialog.setProgress((int) (copied * 100 / total));
            }
        } catch (IOException e) {
            Log.e("tag", "Failed to download file: " + activity.fileName, e);
            // Removes the partly written file, so a failed copy leaves nothing behind.
            file.delete();
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted rather than called directly, so the dismissal runs on the UI thread
                // whatever thread runs this.
                activity.dismissDialog(0);
            }
        });
    }
}
