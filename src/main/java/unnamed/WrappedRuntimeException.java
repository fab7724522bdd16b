package unnamed;

/**
 * Unchecked wrapper that keeps the original exception as its cause.
 */
public class WrappedRuntimeException
        extends RuntimeException {

    /**
     * Construct a new RuntimeException that wraps the given exception.
     *
     * @param e the exception to wrap.
     */
    public WrappedRuntimeException(
            Throwable e) {
        super(e);
    }
}
