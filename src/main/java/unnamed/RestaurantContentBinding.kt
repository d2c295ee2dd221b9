package unnamed

import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Missing from the first commit; written from RestaurantContentView.bindViews(), which looks the
 * views up in feature_restaurants_map_restaurant_content and builds this holder by these names, and
 * from the click listeners that read it (HallsGroupClickListener, MetroExpandListener,
 * MetroItemBinder).
 */
class RestaurantContentBinding(
    private val root: View,
    @JvmField val dividerDisability: View,
    @JvmField val dividerMetro: View,
    @JvmField val dividerOrderingMessage: View,
    @JvmField val dividerPhone: View,
    @JvmField val dividerPickUpTypes: View,
    @JvmField val dividerServices: View,
    @JvmField val dividerWorkingHours: View,
    @JvmField val hoursContainer: ConstraintLayout,
    @JvmField val ivWorkingHoursArrow: ImageView,
    @JvmField val layoutPickUpTypes: GridLayout,
    @JvmField val layoutServices: GridLayout,
    @JvmField val llHalls: LinearLayout,
    @JvmField val llMetro: LinearLayout,
    @JvmField val llPickUpTypes: LinearLayout,
    @JvmField val llServices: LinearLayout,
    @JvmField val tvDisability: TextView,
    @JvmField val tvDistance: TextView,
    @JvmField val tvOrderingMessage: TextView,
    @JvmField val tvPhone: TextView,
    @JvmField val tvWorkingHours: TextView,
    @JvmField val tvWorkingHoursFirst: TextView,
    @JvmField val viewBottom: View,
    @JvmField val viewTop: View
) : ViewBinding {
    override fun getRoot(): View = root
}
