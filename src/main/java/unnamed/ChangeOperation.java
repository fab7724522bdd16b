/*
 * Abstract base for change operations that carry a type, a source and a path, where each
 * subclass's applyChange takes a snapshot and returns another operation.
 */
package unnamed;

public abstract class ChangeOperation {

    public abstract ChangeOperation applyChange(Snapshot snapshot);

    public enum OperationType {
        Overwrite,
        Merge,
        AckUserWrite,
        ListenComplete;
    }

    public final OperationType type;
    public final OperationSource source;
    public final Path payload;

    public ChangeOperation(OperationType type, OperationSource source, Path payload) {
        this.type = type;
        this.source = source;
        this.payload = payload;
    }

}
