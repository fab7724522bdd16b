// Stand-in for the ad SDK's flag reader: a value it was told for a flag (tests tell it), else the flag's default.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagReader {
    private final Map<Flag<?>, Object> values = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Flag<T> flag) {
        return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
    }

    public <T> void set(Flag<T> flag, T value) {
        values.put(flag, value);
    }
}
