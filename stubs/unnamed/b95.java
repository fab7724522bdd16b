// Stand-in for the database client's task that adds an event registration to a query's repo.
package unnamed;

public class b95 implements Runnable {

    private final c95 query;
    private final tc5 registration;

    public b95(c95 query, tc5 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.addEventCallback(registration);
    }
}
