// Stand-in for the measurement SDK's flag package names: the package its flags belong to.
package unnamed;

public final class PackageNames {
    public final String packageName;

    private PackageNames(String packageName) {
        this.packageName = packageName;
    }

    public static PackageNames of(String packageName) {
        return new PackageNames(packageName);
    }
}
