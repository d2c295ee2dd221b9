/*
 * Supplies a LayoutInflater built from the parent's context, so inflated views pick up that
 * context's theme.
 */
package ru.ralnotra.android.feature.offers

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflaterProvider : (
        ViewGroup
) -> LayoutInflater {

    override fun invoke(
            parent: ViewGroup
    ): LayoutInflater = LayoutInflater.from(parent.context)
}
