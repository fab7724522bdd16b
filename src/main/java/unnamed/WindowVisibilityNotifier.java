/*
 * Runnable that passes a window visibility value to the player view's listener, which must be a
 * PlayerContainer; nothing happens when no listener is set.
 */
package unnamed;

public final class WindowVisibilityNotifier implements Runnable {
    public final PlayerView view;
    public final int visibility;

    public WindowVisibilityNotifier(PlayerView playerView, int visibility) {
        this.view = playerView;
        this.visibility = visibility;
    }

    @Override
    public final void run() {
        PlayerListener listener = view.listener;
        if (listener != null) {
            ((PlayerContainer) listener).onWindowVisibilityChanged(visibility);
        }
    }
}
