// Stand-in for the ad and measurement SDKs' feature flag: a name and a default, read through the flag reader.
package unnamed;

public class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return FlagRegistry.instance.reader.get(this);
    }

    /** The same read as get(), under the name the observer code uses. */
    public T value() {
        return get();
    }
}
