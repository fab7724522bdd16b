// Stand-in for the database client's database (FirebaseDatabase): its repo info, config and repo.
package unnamed;

import android.content.Context;

public class w85 {

    /** Repo info: the database's base URL, e.g. http://localhost:9000. */
    public final String a;
    /** Config: the application context. */
    public final Context b;
    /** The repo, made once by the caller. */
    public Repo c;

    public w85(String a, Context b) {
        this.a = a;
        this.b = b;
    }
}
