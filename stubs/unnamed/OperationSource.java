// Stand-in for the database client's OperationSource: where a change came from.
package unnamed;

public class OperationSource {
}
