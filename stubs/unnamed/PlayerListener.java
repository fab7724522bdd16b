// Stand-in for the ad SDK's player listener.
package unnamed;

public interface PlayerListener {
}
