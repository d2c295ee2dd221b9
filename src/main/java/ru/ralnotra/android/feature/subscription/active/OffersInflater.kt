/*
 * Supplies a LayoutInflater taken from the parent view's context, for inflating offers rows.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

internal object OffersInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
