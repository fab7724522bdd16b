// Stand-in for the ad SDK's listener interface that DefaultListener implements.
package unnamed;

public interface BaseListener {
}
