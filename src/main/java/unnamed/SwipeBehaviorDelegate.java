package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeBehaviorDelegate {
    /**
     * Applies fixed settings through the behavior's setters when constructed; the delegate
     * keeps no reference to it.
     */
    public SwipeBehaviorDelegate(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // Configures the behavior with the fractions 0.1 and 0.6, which the setters clamp to 0..1
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END);
    }
}
