// Stand-in for the database client's app (FirebaseApp): the default app, its options and its components.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import android.content.res.Resources;

import java.util.HashMap;
import java.util.Map;

public class m15 {

    private static m15 defaultApp;

    public final Options c_2;
    public final Components d;

    private m15(Context context) {
        c_2 = new Options(string(context, "firebase_database_url"), string(context, "project_id"));
        d = new Components();
        d.components.put(x85.class, new x85(context));
    }

    /**
     * The default app, made on first use from the application's resources.
     */
    public static synchronized m15 b() {
        if (defaultApp == null) {
            defaultApp = new m15(ActivityThread.currentApplication());
        }
        return defaultApp;
    }

    /**
     * Checks that the app is usable; this app is never deleted, so it always is.
     */
    public void a() {
    }

    private static String string(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }

    /**
     * The app's options: {@code c} the database URL, {@code g} the project id (null when not set).
     */
    public static class Options {
        public final String c;
        public final String g;

        Options(String c, String g) {
            this.c = c;
            this.g = g;
        }
    }

    /**
     * The app's components, one instance per type.
     */
    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
