// Stand-in for Guava's AsyncFunction: turns an input into a future result.
package unnamed;

/**
 * Unlike Guava's, this takes no type parameters and apply declares no checked exception.
 */
public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
