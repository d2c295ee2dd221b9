/*
 * Adapts the generated banner binding's bind call into a plain View-to-binding function for
 * view-binding delegates.
 */
package ru.ralnotra.android.feature.vpn

import android.view.View
import ru.ralnotra.android.feature.vpn.databinding.FeatureBannerVpnBinding

internal object BindingFactory: (View) -> FeatureBannerVpnBinding {
    override fun invoke(view: View): FeatureBannerVpnBinding {
        return FeatureBannerVpnBinding.bind(view)
    }
}
