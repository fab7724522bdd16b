// Stand-in for the database client's ValueEventListener.
package unnamed;

public interface ValueEventListener {

    void onDataChange(Snapshot snapshot);

    void onCancelled(DatabaseError error);
}
