// Stand-in for the database client's EventRegistration.
package unnamed;

public abstract class lb5 {

    /** The registry it belongs to. */
    public xc5 b;
    /** Whether the user made it. */
    public boolean c;
    private boolean zombied;

    /**
     * Whether it has been zombied (removed).
     */
    public boolean a() {
        return zombied;
    }
}
