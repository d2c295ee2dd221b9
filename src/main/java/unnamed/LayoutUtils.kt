package unnamed

import android.transition.Transition
import android.transition.TransitionManager
import android.view.ViewGroup

/**
 * Missing from the first commit; written from RestaurantContentView, which calls it before it
 * shows or hides the metro list: the next layout change of [sceneRoot] is animated with
 * [transition] (the platform's default transition when null).
 */
object LayoutUtils {
    @JvmStatic
    fun applyTransition(sceneRoot: ViewGroup, transition: Transition?) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition)
    }
}
