// Stand-in for the database client's repo manager: makes a database's repo.
package unnamed;

import android.content.Context;

public class RepoManager {

    public static Repo createRepo(Context config, String repoInfo, FirebaseDatabase database) {
        return new Repo(config, repoInfo);
    }
}
