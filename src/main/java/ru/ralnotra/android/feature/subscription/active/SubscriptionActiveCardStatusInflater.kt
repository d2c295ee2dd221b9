/*
 * Supplies the LayoutInflater for status rows from the parent's context, so the rows use that
 * context's theme.
 */
package ru.ralnotra.android.feature.subscription.active

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SubscriptionActiveCardStatusInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
