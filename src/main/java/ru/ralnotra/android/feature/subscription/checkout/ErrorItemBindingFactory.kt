/*
 * Inflates the error row's view binding for the adapter delegate from the inflater and parent it
 * is given.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputErrorBinding

internal object ErrorItemBindingFactory : (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemInputErrorBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemInputErrorBinding {
        // Passing false leaves attaching the view to the caller; the parent only supplies layout
        // parameters for the root.
        return FeatureSubscriptionPaymentItemInputErrorBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
