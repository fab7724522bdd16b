// Stand-in for Dagger's Provider: gives an instance on request.
package unnamed;

public interface Provider<T> {
    T get();
}
