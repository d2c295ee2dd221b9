/*
 * Returns a LayoutInflater built from the parent's context, so rows take that context's theme and
 * resources.
 */
package ru.ralnotra.android.feature.subscription.checkout

import android.view.LayoutInflater
import android.view.ViewGroup

object HeaderItemInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
