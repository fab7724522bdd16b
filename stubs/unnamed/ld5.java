// Stand-in for the database client's parsed URL: repo info and path.
package unnamed;

public class ld5 {

    /** Repo info: the database's base URL. */
    public final String a;
    public final nb5 b;

    public ld5(String a, nb5 b) {
        this.a = a;
        this.b = b;
    }
}
