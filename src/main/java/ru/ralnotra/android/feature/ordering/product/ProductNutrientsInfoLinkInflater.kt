/*
 * Gets a LayoutInflater from the parent's context, so inflated views use that context and its
 * theme.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

object ProductNutrientsInfoLinkInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
