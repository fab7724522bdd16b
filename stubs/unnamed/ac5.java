// Stand-in for the database client's repo manager: makes a database's repo.
package unnamed;

import android.content.Context;

public class ac5 {

    public static Repo a(Context config, String repoInfo, w85 database) {
        return new Repo(config, repoInfo);
    }
}
