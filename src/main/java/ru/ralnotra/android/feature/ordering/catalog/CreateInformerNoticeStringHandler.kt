/*
 * Adapts an IResourceString into a function that resolves it to text only when Resources are
 * supplied, letting the informer defer lookup.
 */
package ru.ralnotra.android.feature.ordering.catalog

import android.content.res.Resources
import ru.ralnotra.android.common.ui.IResourceString

internal class CreateInformerNoticeStringHandler(
    private val resourceString: IResourceString
) : (Resources) -> String {

    override fun invoke(resources: Resources): String {
        return resourceString.getString(resources)
    }
}
