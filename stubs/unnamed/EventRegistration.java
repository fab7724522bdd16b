// Stand-in for the database client's EventRegistration.
package unnamed;

/**
 * Nothing here sets zombied, so isZombied always returns false.
 */
public abstract class EventRegistration {

    /** The registry it belongs to. */
    public ZombieEventManager zombieEventManager;
    /** Whether the user made it. */
    public boolean isUserInitiated;
    private boolean zombied;

    /**
     * Whether it has been zombied (removed).
     */
    public boolean isZombied() {
        return zombied;
    }
}
