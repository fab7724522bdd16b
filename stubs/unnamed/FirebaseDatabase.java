// Stand-in for the database client's FirebaseDatabase: its repo info, config and repo.
package unnamed;

import android.content.Context;

public class FirebaseDatabase {

    /** Repo info: the database's base URL, e.g. http://localhost:9000. */
    public final String repoInfo;
    /** Config: the application context. */
    public final Context config;
    /** The repo, made once by the caller. */
    public Repo repo;

    public FirebaseDatabase(String repoInfo, Context config) {
        this.repoInfo = repoInfo;
        this.config = config;
    }
}
