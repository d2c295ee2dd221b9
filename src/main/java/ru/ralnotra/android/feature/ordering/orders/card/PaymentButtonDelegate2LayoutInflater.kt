/*
 * Gets a LayoutInflater from the parent's context, so inflated rows use that context's theme and
 * resources.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup

object PaymentButtonDelegate2LayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
