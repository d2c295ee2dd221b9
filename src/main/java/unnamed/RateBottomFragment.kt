/*
 * Slide-up fragment whose content is the inflated rate layout; passing false lets the container
 * supply layout params without attaching the view to it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import com.apegroup.mcdonaldsrussia.R

class RateBottomFragment : SlideUpFragment() {
    override fun createContentView(inflater: LayoutInflater, container: SwipeToHideLayout): View {
        val rootView = inflater
            .inflate(R.layout.feature_rate_bottom_fragment, container, false)

        return rootView
    }

}
