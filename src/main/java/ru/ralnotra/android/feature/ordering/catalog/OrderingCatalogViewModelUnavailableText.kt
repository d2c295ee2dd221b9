/*
 * Resolves a resource string into display text with the given Resources, mapping a resource
 * reference to a CharSequence.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.content.res.Resources
import kotlin.jvm.internal.Lambda
import ru.ralnotra.android.common.ui.IResourceString

private class OrderingCatalogViewModelUnavailableText(
    private val res: Resources
) : Lambda<CharSequence>(1), (IResourceString) -> CharSequence {
    override fun invoke(it: IResourceString) = it.getString(res)
}
