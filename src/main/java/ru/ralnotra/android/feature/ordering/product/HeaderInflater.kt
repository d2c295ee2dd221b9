/*
 * Returns a LayoutInflater from the parent's context, so header rows use its theme.
 */
package ru.ralnotra.android.feature.ordering.product

import android.view.LayoutInflater
import android.view.ViewGroup

object HeaderInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
