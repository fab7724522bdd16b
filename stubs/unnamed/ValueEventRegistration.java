// Stand-in for the database client's ValueEventRegistration: a listener for the value at a query spec.
package unnamed;

public class ValueEventRegistration extends EventRegistration {

    public final Repo repo;
    public final ValueEventListener eventListener;
    public final QuerySpec spec;

    public ValueEventRegistration(Repo repo, ValueEventListener eventListener, QuerySpec spec) {
        this.repo = repo;
        this.eventListener = eventListener;
        this.spec = spec;
    }
}
