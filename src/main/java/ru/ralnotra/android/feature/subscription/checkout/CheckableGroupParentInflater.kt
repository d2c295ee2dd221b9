/*
 * Gives radio-button group rows a layout inflater built from the parent view's context, so they
 * share its theme.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

internal object CheckableGroupParentInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(
        parent: ViewGroup
    ): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
