/*
 * Builds a layout inflater from the parent's context for courier help rows.
 */
package ru.ralnotra.android.feature.ordering.orders.card

import android.view.LayoutInflater
import android.view.ViewGroup

object CourierHelpItemInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
