// Stand-in for the database client's database component: one database per database URL.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {

    private final Context context;
    private final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public FirebaseDatabaseComponent(Context context) {
        this.context = context;
    }

    public synchronized FirebaseDatabase get(String repoInfo) {
        FirebaseDatabase database = databases.get(repoInfo);
        if (database == null) {
            database = new FirebaseDatabase(repoInfo, context);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
