/*
 * Inflates the space row's view binding with the parent's layout params, but leaves attaching the
 * view to the caller, as list rows require.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingProductItemSpaceBinding

internal object SpaceBindingInflater :
    (LayoutInflater, ViewGroup) -> FeatureOrderingProductItemSpaceBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        FeatureOrderingProductItemSpaceBinding.inflate(layoutInflater, parent, false)
}
