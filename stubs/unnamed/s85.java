// Stand-in for the database client's DatabaseException.
package unnamed;

public class s85 extends RuntimeException {

    public s85(String message) {
        super(message);
    }
}
