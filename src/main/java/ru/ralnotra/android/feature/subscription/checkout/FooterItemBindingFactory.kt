/*
 * Inflates the footer row's view binding for the adapter delegate from the inflater and parent it
 * is given.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemFooterBinding

internal object FooterItemBindingFactory : (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemFooterBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemFooterBinding {
        // False leaves attaching the view to the caller; the parent only provides layout
        // parameters for the root.
        return FeatureSubscriptionPaymentItemFooterBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
