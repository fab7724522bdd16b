// Stand-in for the database client's ValueEventRegistration: a listener for the value at a query spec.
package unnamed;

public class tc5 extends lb5 {

    public final Repo d;
    public final ValueEventListener e;
    public final de5 f;

    public tc5(Repo d, ValueEventListener e, de5 f) {
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
