/*
 * Inflates the group divider item's view binding inside the given parent. It passes false for
 * attachToRoot, so the view is created detached and the caller decides when to attach it.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionActiveItemGroupDividerBinding

internal object GroupDividerBindingInflater : (LayoutInflater, ViewGroup) -> FeatureSubscriptionActiveItemGroupDividerBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FeatureSubscriptionActiveItemGroupDividerBinding =
        FeatureSubscriptionActiveItemGroupDividerBinding.inflate(layoutInflater, parent, false)
}
