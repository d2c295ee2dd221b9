/*
 * Predicate that accepts a banner only when it is non-null.
 */
package ru.ralnotra.android.feature.ordering.catalog.menu

import ru.ralnotra.android.feature.banners.BannerVO

private object BannerPresenceFilter : (BannerVO?) -> Boolean {

    override fun invoke(input: BannerVO?): Boolean {
        return input != null
    }
}
