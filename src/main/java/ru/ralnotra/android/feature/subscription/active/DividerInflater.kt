/*
 * Returns the LayoutInflater of the parent's context, so inflated rows use that context's theme.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

object DividerInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
