/*
 * Takes the parent's context to build the LayoutInflater used for payment-failed rows.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup

object PaymentFailedDelegateLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
