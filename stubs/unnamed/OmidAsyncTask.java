// Stand-in for the OMID SDK's publishing AsyncTask base: holds what a task publishes and, when it has
// finished, lets its queue start the next task.
package unnamed;

import android.os.AsyncTask;

import java.util.HashSet;

import org.json.JSONObject;

@SuppressWarnings("rawtypes")
public abstract class OmidAsyncTask extends AsyncTask {
    public final OmidTaskListener listener;
    public final HashSet<String> sessionIds;
    public final JSONObject hierarchy;
    public final long timestamp;
    public TaskQueue queue;

    public OmidAsyncTask(OmidTaskListener listener, HashSet<String> sessionIds, JSONObject hierarchy, long timestamp) {
        this.listener = listener;
        this.sessionIds = sessionIds;
        this.hierarchy = hierarchy;
        this.timestamp = timestamp;
    }

    public void onPostExecute(String result) {
        if (queue != null) {
            queue.currentTask = null;
            queue.runNext();
        }
    }
}
