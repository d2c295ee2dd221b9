/*
 * Gives a LayoutInflater built from the parent view's context, so inflation uses that context's
 * theme.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SpaceInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
