package unnamed;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeBehaviorDelegate {
    /**
     * Writes fixed settings straight into the behavior's fields when constructed; the delegate
     * keeps no reference to it.
     */
    public SwipeBehaviorDelegate(SwipeDismissBehavior<?> swipeDismissBehavior) {
        // Configures the behavior with the clamped fractions 0.1 and 0.6
        swipeDismissBehavior.g = SwipeDismissBehavior.C(0.0f, 0.1f, 1.0f);
        swipeDismissBehavior.h = SwipeDismissBehavior.C(0.0f, 0.6f, 1.0f);
        swipeDismissBehavior.e = 0;
    }
}
