// Stand-in for the database client's database component: one database (w85) per database URL.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class x85 {

    private final Context context;
    private final Map<String, w85> databases = new HashMap<>();

    public x85(Context context) {
        this.context = context;
    }

    public synchronized w85 a(String repoInfo) {
        w85 database = databases.get(repoInfo);
        if (database == null) {
            database = new w85(repoInfo, context);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
