// Stand-in for the database client's DatabaseException.
package unnamed;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
