/*
 * Async task that serializes a native view hierarchy to a JSON string off the main thread, then
 * pushes it to the OMID bridge of each matching ad session. The String overload of onPostExecute
 * also clears the TaskQueue's current task and starts the next one, so queued tasks run one after
 * another.
 */
package unnamed;

import java.util.HashSet;

import org.json.JSONObject;

public final class NativeViewHierarchyTask extends OmidAsyncTask {
    public NativeViewHierarchyTask(OmidTaskListener listener, HashSet<String> sessionIds, JSONObject hierarchy, long timestamp) {
        super(listener, sessionIds, hierarchy, timestamp);
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        dispatchHierarchyUpdate(str);
        super.onPostExecute(str);
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        return this.hierarchy.toString();
    }

    @Override
    public final void onPostExecute(String str) {
        dispatchHierarchyUpdate(str);
        TaskQueue queue = this.queue;
        if (queue != null) {
            queue.currentTask = null;
            queue.runNext();
        }
    }

    /**
     * A session gets the update only if its id is in sessionIds, this task's timestamp is not
     * older than the bridge's last update, and the bridge state is not already 3. Setting 3 before
     * the call means each bridge receives the update at most once until its state changes.
     */
    public final void dispatchHierarchyUpdate(String str) {
        AdSessionRegistry registry = AdSessionRegistry.instance;
        if (registry != null) {
            for (AdSession session : registry.getSessions()) {
                if (this.sessionIds.contains(session.id)) {
                    WebViewBridge bridge = session.bridge;
                    if (timestamp >= bridge.lastUpdateTime && bridge.state != 3) {
                        bridge.state = 3;
                        OmidWebViewScripts.callOmidBridge(bridge.getWebView(), "setNativeViewHierarchy", str);
                    }
                }
            }
        }
    }
}
