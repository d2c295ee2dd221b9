/*
 * Inflates the error item's view binding under the given parent. It passes false for attachToRoot,
 * so the parent only supplies layout params and attaching is left to the caller.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemErrorBinding

internal object ErrorItemInflater : (LayoutInflater, ViewGroup) -> FeatureSubscriptionItemErrorBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FeatureSubscriptionItemErrorBinding =
        FeatureSubscriptionItemErrorBinding.inflate(layoutInflater, parent, false)
}
