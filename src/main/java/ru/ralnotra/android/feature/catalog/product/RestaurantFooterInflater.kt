/*
 * Returns a `LayoutInflater` created from the parent view's context.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.ViewGroup

object RestaurantFooterInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return layoutInflater
    }
}
