// Stand-in for the OMID SDK's registry of live ad sessions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AdSessionRegistry {
    public static final AdSessionRegistry instance = new AdSessionRegistry();

    private final List<AdSession> sessions = new ArrayList<>();

    public List<AdSession> getSessions() {
        return sessions;
    }
}
