// Stand-in for the database client's registry of event registrations, keyed by registration.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ZombieEventManager {

    public static final ZombieEventManager instance = new ZombieEventManager();

    public final Map<EventRegistration, List<EventRegistration>> globalEventRegistrations = new HashMap<>();
}
