/*
 * Shows a closable banner whose visibility follows the view model. Tapping the close button
 * reports the dismissal, each resume asks the view model to check again, and visibility is
 * observed from onViewStateRestored onward.
 */
package ru.ralnotra.android.feature.vpn

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.coupling.ViewModelInjector

@Keep
class VpnBannerFragment: Fragment(R.layout.feature_banner_vpn) {

    private val viewModel: VpnBannerViewModel by ViewModelInjector()
    private val binding by viewBinding(BindingFactory)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).ivVpnClose.setOnClickListener {
            viewModel.onVpnBannerClosed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The event fires only while the banner has not been closed
        viewModel.checkVpn()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        // Observing with viewLifecycleOwner rather than the fragment ties the observer to this
        // view instance, so when the view is recreated the old observer is removed and never
        // touches a stale binding.
        viewModel.isVpnBannerVisible().observe(viewLifecycleOwner, Observer { isVisible ->
            binding.root.isVisible = isVisible
        })
    }
}
