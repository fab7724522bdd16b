// Stand-in for the ad SDK's video player view: holds the listener told of its changes.
package unnamed;

public final class PlayerView {
    public PlayerListener listener;
}
