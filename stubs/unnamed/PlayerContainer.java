// Stand-in for the ad SDK's player container: listens to its player and keeps the last window visibility.
package unnamed;

public final class PlayerContainer implements PlayerListener {
    public int windowVisibility;

    public void onWindowVisibilityChanged(int visibility) {
        windowVisibility = visibility;
    }
}
