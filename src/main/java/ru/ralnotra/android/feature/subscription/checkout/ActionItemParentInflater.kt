/*
 * Gives action rows a layout inflater built from the parent view's context, so rows take on its
 * theme.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ActionItemParentInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(
        parent: ViewGroup
    ): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
