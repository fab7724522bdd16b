// Stand-in for the database client's task that adds an event registration to a query's repo.
package unnamed;

public class AddEventRegistrationTask implements Runnable {

    private final Query query;
    private final ValueEventRegistration registration;

    public AddEventRegistrationTask(Query query, ValueEventRegistration registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.repo.addEventCallback(registration);
    }
}
