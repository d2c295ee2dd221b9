/*
 * Supplies the content of a fixed-height overlay by inflating the rate bottom layout, while the
 * base class decides how that content is hosted.
 */
package ru.ralnotra.android.feature.rate.shared

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.ralnotra.android.common.ui.fragments.FixedHeightOverlayFragment
import com.apegroup.mcdonaldsrussia.R

class BottomRateFragment : FixedHeightOverlayFragment() {

    companion object {
        fun create(): BottomRateFragment {
            return BottomRateFragment()
        }
    }

    override fun createInnerView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the view to the caller, and the container only supplies
        // its layout parameters.
        val view: View = inflater.inflate(R.layout.feature_rate_bottom_fragment, container, false)
        return view
    }
}
