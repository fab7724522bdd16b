// Stand-in for the database client's repo: runs its work on its own thread and reads nodes from the server over REST.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Repo {

    private final Context context;
    private final String url;
    private final ExecutorService runLoop = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "repo");
        thread.setDaemon(true);
        return thread;
    });

    public Repo(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Runs the work on the repo's run loop.
     */
    public void scheduleNow(Runnable runnable) {
        runLoop.execute(runnable);
    }

    /**
     * Reads the node at the registration's path and hands it to its listener on the main thread.
     * Without a network it waits for a connection, so neither listener method is called.
     */
    void addEventCallback(ValueEventRegistration registration) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Offline it is dropped for good; Firebase keeps it until connected.
        if (info == null || !info.isConnected()) {
            return;
        }
        ValueEventListener listener = registration.eventListener;
        Runnable delivery;
        // Read once; Firebase calls onDataChange again on each change.
        try (InputStream in = new URL(url + registration.spec.path + ".json").openConnection().getInputStream()) {
            Snapshot snapshot = new Snapshot(new JSONTokener(new String(in.readAllBytes(), StandardCharsets.UTF_8)).nextValue());
            delivery = () -> listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError(e.toString());
            delivery = () -> listener.onCancelled(error);
        }
        new Handler(Looper.getMainLooper()).post(delivery);
    }
}
