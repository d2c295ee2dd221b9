/*
 * Reports whether a map of anonymous product set states has any entries. A null map throws rather
 * than counting as empty.
 */
package ru.ralnotra.android.feature.ordering.catalog.offers.card

import ru.ralnotra.android.common.model.offers.AnonymousProductSetState

internal object ProductSelectionsNotEmpty : (Map<String, AnonymousProductSetState>?) -> Boolean {

    override fun invoke(entries: Map<String, AnonymousProductSetState>?): Boolean {
        return entries!!.isNotEmpty()
    }
}
