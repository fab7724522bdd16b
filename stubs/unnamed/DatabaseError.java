// Stand-in for the database client's DatabaseError: why a read failed.
package unnamed;

public class DatabaseError {

    public final String message;

    public DatabaseError(String message) {
        this.message = message;
    }
}
