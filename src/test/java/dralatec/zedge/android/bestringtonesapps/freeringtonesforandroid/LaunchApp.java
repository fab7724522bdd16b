package dralatec.zedge.android.bestringtonesapps.freeringtonesforandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.Socket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's start with Robolectric as its host: starts the stand-in database server, opens the
 * launcher activity as the home screen would and follows each activity that the app starts.
 * -Dtaps=id,id,... taps those views in turn, as a user would, on the screen reached.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    private Activity screen;
    private int toasts;

    @Test
    public void launch() throws Exception {
        // Server output is discarded, and the finally block destroys the server even if a step
        // throws.
        Process server = new ProcessBuilder("python3", "-m", "http.server", "9000", "--bind", "127.0.0.1",
                "--directory", "stubs/firebase").redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        try {
            // Waits up to about 5 s (100 tries, 50 ms apart) for the port to accept a connection.
            // If it never does, the run goes on anyway.
            for (int i = 0; i < 100; i++) {
                try (Socket socket = new Socket("127.0.0.1", 9000)) {
                    break;
                } catch (Exception notYet) {
                    Thread.sleep(50);
                }
            }
            // Each media source reports 3000 ms, so players can prepare and finish in virtual
            // time.
            ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(3000, 0));
            String packageName = RuntimeEnvironment.getApplication().getPackageName();
            follow(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
            // An empty property and empty items, such as after a trailing comma, are skipped. An
            // unknown id makes getIdentifier return 0.
            for (String id : System.getProperty("taps", "").split(",")) {
                if (id.isEmpty()) {
                    continue;
                }
                System.out.println("Tap: " + id);
                screen.findViewById(screen.getResources().getIdentifier(id, "id", packageName)).performClick();
                // Lets the tap's effects run and follows any screen the tap opens.
                run(null);
            }
            printTexts(screen.getWindow().getDecorView());
        } finally {
            server.destroy();
        }
    }

    private void follow(Intent intent) throws Exception {
        // Only the component's class name is used, so the intent must be explicit.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Screen: " + type.getSimpleName());
        // setup() takes the activity through create, start, resume and visible.
        screen = Robolectric.buildActivity(type, intent).setup().get();
        run(screen);
    }

    /** Runs the main looper for a bounded time, following each activity that the app starts. */
    private void run(Activity from) throws Exception {
        // Up to 60 rounds, each with 20 ms of real sleep for background threads and 100 ms of
        // virtual looper time, which is about 6 s of virtual time per screen.
        for (int i = 0; i < 60; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                continue;
            }
            // Activities of this package are followed recursively and end this loop. Others,
            // including intents with no component such as choosers, are only printed.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
                follow(next);
                return;
            }
            System.out.println("Sent: " + next);
        }
        // Reports only the latest toast, and only when the count has grown since the last report.
        // This is skipped when a new screen was followed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Prints the texts shown, and the views shown that come from neither Android nor AndroidX (ads, GIFs). */
    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view.isShown() && !view.getClass().getName().matches("(com\\.)?androidx?\\..*")) {
            System.out.println("  " + view.getClass().getName());
        }
        // Recurses into every child. isShown is false under a hidden parent, so such subtrees
        // print nothing.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
