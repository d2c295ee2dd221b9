/*
 * Inflates the active subscription header's view binding inside the given parent, passing false
 * for attachToRoot so the new view is returned detached.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemHeaderBinding

internal object HeaderBindingInflater : (LayoutInflater, ViewGroup) -> FeatureSubscriptionActiveItemHeaderBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FeatureSubscriptionActiveItemHeaderBinding =
        FeatureSubscriptionActiveItemHeaderBinding.inflate(layoutInflater, parent, false)
}
