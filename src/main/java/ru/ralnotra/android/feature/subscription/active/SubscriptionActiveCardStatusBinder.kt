/*
 * Inflates the view binding for one status row inside the given parent.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailStatusBinding

internal object SubscriptionActiveCardStatusBinder :
    (LayoutInflater, ViewGroup) -> FeatureSubscriptionItemDetailStatusBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FeatureSubscriptionItemDetailStatusBinding {
        // Passing false for attachToRoot leaves attaching to the RecyclerView. The parent still
        // supplies the layout params.
        return FeatureSubscriptionItemDetailStatusBinding.inflate(layoutInflater, parent, false)
    }
}
