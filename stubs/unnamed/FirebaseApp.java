// Stand-in for the database client's FirebaseApp: the default app, its options and its components.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {

    private static FirebaseApp defaultApp;

    public final Options options;
    public final Components components;

    private FirebaseApp(Context context) {
        options = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        components = new Components();
        components.instances.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(context));
    }

    /**
     * The default app, made on first use from the application's resources.
     */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    /**
     * Checks that the app is usable; this app is never deleted, so it always is.
     */
    public void checkNotDeleted() {
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    /**
     * The app's options: the database URL and the project id (null when not set).
     */
    public static class Options {
        public final String databaseUrl;
        public final String projectId;

        Options(String databaseUrl, String projectId) {
            this.databaseUrl = databaseUrl;
            this.projectId = projectId;
        }
    }

    /**
     * The app's components, one instance per type.
     */
    public static class Components {
        private final Map<Class<?>, Object> instances = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(instances.get(type));
        }
    }
}
