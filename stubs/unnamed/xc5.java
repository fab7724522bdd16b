// Stand-in for the database client's registry of event registrations, keyed by registration.
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class xc5 {

    public static final xc5 b = new xc5();

    public final Map<lb5, List<lb5>> a = new HashMap<>();
}
