/*
 * Exposes bannersHorizontalInflateBlock as a stateless singleton function object, so any code
 * expecting an (inflater, parent) -> binding factory can inflate the horizontal banners block item
 * through it.
 */
package ru.ralnotra.android.feature.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.ralnotra.android.feature.banners.bannersHorizontalInflateBlock
import ru.ralnotra.android.feature.banners.databinding.FeatureBannersHorizontalBlockItemBinding

object BannersHorizontalBlockInflater : (
    LayoutInflater,
    ViewGroup
) -> FeatureBannersHorizontalBlockItemBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): FeatureBannersHorizontalBlockItemBinding =
        bannersHorizontalInflateBlock(layoutInflater, parent)
}
