// Stand-in for the measurement SDK's flag builder: makes flags for its package.
package unnamed;

public final class FlagBuilder {
    public final PackageNames packageNames;

    public FlagBuilder(PackageNames packageNames) {
        this.packageNames = packageNames;
    }

    public Flag<Boolean> booleanFlag(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }
}
