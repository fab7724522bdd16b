// Stand-in for the measurement SDK's flag builder: makes flags for its package.
package unnamed;

public final class FlagBuilder {
    public FlagBuilder(PackageNames packageNames) {
    }

    public Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }
}
