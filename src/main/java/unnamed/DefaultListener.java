/*
 * Holds one shared instance, exposed as BaseListener through INSTANCE.
 */
package unnamed;

/**
 * Shared stateless instance.
 */
public final class DefaultListener implements BaseListener {
    public static final BaseListener INSTANCE = new DefaultListener();
}
