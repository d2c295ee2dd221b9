/*
 * Returns a LayoutInflater taken from the parent's context, so inflated rows use that context's
 * theme.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

object DeliveryUnavailableDueToTimingInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
