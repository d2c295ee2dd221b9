/*
 * Supplies an inflater from the parent view group's context for views built inside that group.
 */
package ru.ralnotra.android.feature.catalog.product

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ProductInfoInflaterFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(
        group: ViewGroup
    ): LayoutInflater = LayoutInflater.from(group.context)
}
