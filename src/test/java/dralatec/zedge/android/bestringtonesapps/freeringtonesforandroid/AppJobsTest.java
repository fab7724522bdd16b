/*
 * Robolectric tests of the app's user paths: the start button, the ringtone list and its preview,
 * opening the player, the player's controls, download, set-as, share and the quick link. Each test
 * starts from a freshly created MainActivity and a new Splash_Activity.adConfig. Every MediaPlayer
 * source reports a length of 3000 ms, so playback can finish in virtual time. Tests that need the
 * player build it through player(), which waits until the player reports playing.
 */
package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.MainActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Activity.PlayerActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Spalsh_StartActivity;
import dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid.Splash.Splash_Activity;
import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    private MainActivity list;

    @Before
    public void setUp() {
        // Gives every source a 3000 ms duration and no preparation delay, which later lets idle(4
        // s) run a track to its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A new config for each test, because the field is static and some tests change it, such
        // as with setQl.
        Splash_Activity.adConfig = new AdConfig();
        Splash_Activity.adConfig.setPrior_1(1);
        Splash_Activity.adConfig.setPrior_2(1);
        list = Robolectric.setupActivity(MainActivity.class);
        // Runs the tasks queued during creation, so the list rows exist before row() looks them
        // up.
        idle(Duration.ZERO);
    }

    /**
     * Advances the main looper's virtual clock. Duration.ZERO runs only the tasks already due.
     */
    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private RecyclerView.ViewHolder row(int position) {
        // Gives null for a row that is not laid out, and callers then fail with
        // NullPointerException.
        return ((RecyclerView) list.findViewById(R.id.ringtone_list)).findViewHolderForAdapterPosition(position);
    }

    private PlayerActivity player(int position) throws Exception {
        return playing(Robolectric.buildActivity(PlayerActivity.class,
                new Intent(list, PlayerActivity.class).putExtra("pos", position)).setup().get());
    }

    /**
     * Polls up to 100 times with 20 ms of real sleep each, about 2 s, until the button's tag is
     * "0", the playing state. It returns the player either way.
     */
    private static PlayerActivity playing(PlayerActivity player) throws Exception {
        for (int i = 0; i < 100 && !"0".equals(player.playPauseButton.getTag()); i++) {
            Thread.sleep(20);
            idle(Duration.ZERO);
        }
        return player;
    }

    @Test
    public void startScreenOpensTheList() {
        Spalsh_StartActivity start = Robolectric.setupActivity(Spalsh_StartActivity.class);
        start.findViewById(R.id.btn_start).performClick();
        // Checks only the next started intent; the list itself is not created here.
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void listShowsEveryAssetByNameAndBackStopsThePlayer() throws Exception {
        List<String> expected = new ArrayList<>();
        // Builds the expected titles from the assets: each .mp3 name without its extension, in
        // listing order.
        for (String name : list.getAssets().list("")) {
            if (name.endsWith(".mp3")) {
                expected.add(name.replace(".mp3", ""));
            }
        }
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < expected.size(); i++) {
            shown.add(((TextView) row(i).itemView.findViewById(R.id.txt_title)).getText().toString());
        }
        // At least three rows, because the preview test compares the first three states.
        assertTrue(expected.size() >= 3);
        assertEquals(expected, shown);
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void previewPlaysOneRowAndStopsOnSecondTap() {
        row(1).itemView.findViewById(R.id.btnPlayPause).performClick();
        idle(Duration.ZERO);
        assertTrue(list.mediaPlayer.isPlaying());
        // Only row 1 is marked; copyOf trims the array to the first three rows.
        assertArrayEquals(new int[]{0, 1, 0}, Arrays.copyOf(MainActivity.playingStates, 3));
        // The tapped row shows the pause drawable and a background, while row 0 has no background.
        assertEquals(R.drawable.ic_pausee, shadowOf(((android.widget.ImageView) row(1).itemView.findViewById(R.id.btnPlayPause)).getDrawable()).getCreatedFromResId());
        assertNotNull(row(1).itemView.getBackground());
        assertNull(row(0).itemView.getBackground());
        // A second tap on the same row stops the preview and clears its state.
        row(1).itemView.findViewById(R.id.btnPlayPause).performClick();
        idle(Duration.ZERO);
        assertFalse(list.mediaPlayer.isPlaying());
        assertEquals(0, MainActivity.playingStates[1]);
    }

    @Test
    public void rowOpensThePlayerAtItsPositionAndTurnsTheRotation() {
        row(2).itemView.performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("pos", -1));
        // getInt defaults to 1, so a missing counter fails the check. One row tap must leave
        // adCounter at 2.
        assertEquals(2, list.getSharedPreferences("AdPref", 0).getInt("adCounter", 1));
    }

    @Test
    public void playerPlaysTogglesMovesWithinTheEndsAndReleases() throws Exception {
        PlayerActivity player = player(0);
        assertEquals(MainActivity.ringtoneNames[0], player.songTitleView.getText().toString());
        assertTrue(player.mediaPlayer.isPlaying());
        player.playPauseButton.performClick();
        assertEquals("1", player.playPauseButton.getTag());
        assertFalse(player.mediaPlayer.isPlaying());
        int last = MainActivity.ringtoneNames.length - 1;
        // Steps from row 0. Previous stays at 0, next goes to 1, the next tap reaches the last row
        // (so three names are expected here), and next at the last row stays there. Each step
        // waits for playback and checks the title.
        for (int[] step : new int[][]{{R.id.btnPrevious, 0}, {R.id.btnNext, 1}, {R.id.btnNext, last}, {R.id.btnNext, last}}) {
            player.findViewById(step[0]).performClick();
            assertEquals(step[1], playing(player).position);
            assertEquals(MainActivity.ringtoneNames[step[1]], player.songTitleView.getText().toString());
        }
        // Four virtual seconds run past the 3000 ms track, so completion sets the tag back to "1".
        idle(Duration.ofSeconds(4));
        assertEquals("1", player.playPauseButton.getTag());
        android.media.MediaPlayer mediaPlayer = player.mediaPlayer;
        // Back must release the MediaPlayer, which the shadow reports as END.
        player.onBackPressed();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void playerDestroyedWithoutBackReleasesItsPlayer() throws Exception {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class,
                new Intent(list, PlayerActivity.class).putExtra("pos", 0)).setup();
        android.media.MediaPlayer mediaPlayer = playing(controller.get()).mediaPlayer;
        // Destroying the player without Back must release its MediaPlayer as well.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
    }

    @Test
    public void downloadCopiesTheFileUnlessWritingIsRefused() throws Exception {
        PlayerActivity player = player(0);
        File file = new File(Environment.getExternalStorageDirectory(), "Download/Ringtones/" + player.fileName);
        AppOpsManager ops = player.getSystemService(AppOpsManager.class);
        // MODE_ERRORED for WRITE_SETTINGS makes the tap open the write-settings screen instead of
        // copying.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), player.getPackageName(), AppOpsManager.MODE_ERRORED);
        player.downloadButton.performClick();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS", shadowOf(player).getNextStartedActivity().getAction());
        assertFalse(file.exists());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), player.getPackageName(), AppOpsManager.MODE_ALLOWED);
        player.downloadButton.performClick();
        // With the op allowed, the copy matches the asset's length and a toast confirms it.
        assertEquals(list.getAssets().openFd(player.fileName).getLength(), file.length());
        assertEquals("Ringtone Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void setAsWritesTheDefaultOfEachType() throws Exception {
        PlayerActivity player = player(1);
        player.setRingtoneButton.performClick();
        player.setNotificationButton.performClick();
        player.setAlarmButton.performClick();
        // 1, 2 and 4 are RingtoneManager's ringtone, notification and alarm types. Each default
        // must point at content the same length as ringtoneFile.
        for (int type : new int[]{1, 2, 4}) {
            Uri uri = RingtoneManager.getActualDefaultRingtoneUri(player, type);
            assertNotNull(uri);
            assertEquals(player.ringtoneFile.length(), player.getContentResolver().openInputStream(uri).available());
        }
    }

    @Test
    public void shareSendsTheFileOrFetchesItFirst() throws Exception {
        PlayerActivity player = player(2);
        File folder = new File(player.folderPath);
        // Removes the folder if it is empty, so share must fetch the file first and show the
        // progress dialog.
        folder.delete();
        player.shareButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Waits up to about 2 s of real time for the copy to dismiss the dialog.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(20);
            idle(Duration.ZERO);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        player.shareButton.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("audio/*", send.getType());
        assertTrue(new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).exists());
    }

    @Test
    public void quickLinkOpensTheLinkAsACustomTab() {
        Application app = RuntimeEnvironment.getApplication();
        // Set after the list already exists, and the tap still opens this link.
        Splash_Activity.adConfig.setQl("https://example.org/apps");
        list.findViewById(R.id.iv_ql).performClick();
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/apps", view.getDataString());
        // The session extra is what marks the VIEW intent as a custom tab. With no browser package
        // installed, the intent names no package.
        assertTrue(view.getExtras().containsKey("android.support.customtabs.extra.SESSION"));
        assertNull(view.getPackage());
        PackageInfo chrome = new PackageInfo();
        chrome.packageName = "com.android.chrome";
        // Once that package is installed, the next tap targets it.
        shadowOf(app.getPackageManager()).installPackage(chrome);
        list.findViewById(R.id.iv_ql).performClick();
        assertEquals("com.android.chrome", shadowOf(app).getNextStartedActivity().getPackage());
    }
}
