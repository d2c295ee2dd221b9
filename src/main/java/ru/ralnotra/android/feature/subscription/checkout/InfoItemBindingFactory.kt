/*
 * Inflates the info row's view binding for the adapter delegate from the inflater and parent it is
 * given.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInfoBinding

internal object InfoItemBindingFactory : (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemInfoBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemInfoBinding {
        // False leaves attaching the view to the caller; the parent only provides layout
        // parameters for the root.
        return FeatureSubscriptionPaymentItemInfoBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
