package unnamed

import android.view.View
import androidx.core.view.doOnLayout

/**
 * Missing from the first commit; written from RestaurantHeaderView, which stores a measured height
 * once the view has been laid out: [action] runs after the view's next layout pass (at once when
 * it is laid out and no layout is pending).
 */
object LayoutCallbacks {
    @JvmStatic
    fun runOnLayout(view: View, action: () -> Unit) {
        view.doOnLayout { action() }
    }
}
