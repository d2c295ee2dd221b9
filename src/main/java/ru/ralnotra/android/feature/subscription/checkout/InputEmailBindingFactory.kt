/*
 * Inflates the email input row's binding for a list parent.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionPaymentItemInputEmailBinding

private object InputEmailBindingFactory : (LayoutInflater, ViewGroup) -> FeatureSubscriptionPaymentItemInputEmailBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureSubscriptionPaymentItemInputEmailBinding {
        // False leaves the view unattached; the parent only supplies layout params, because
        // RecyclerView adds item views itself.
        return FeatureSubscriptionPaymentItemInputEmailBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }
}
