/*
 * Creates the help item binding from an inflater and parent. It passes false for attach, so the
 * list's adapter can attach the row itself.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingOrderItemHelpBinding

internal object HelpItemActiveBindingFactory :
    (LayoutInflater, ViewGroup) -> FeatureOrderingOrderItemHelpBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureOrderingOrderItemHelpBinding =
        FeatureOrderingOrderItemHelpBinding.inflate(
            layoutInflater,
            parent,
            false
        )
}
