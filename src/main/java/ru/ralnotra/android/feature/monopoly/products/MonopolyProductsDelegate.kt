/*
 * Builds two adapter delegates for a list of MonopolyProductListItem, one for category headers and
 * one for product rows. Both share the list type, so they can sit in the same adapter. Each
 * delegate inflates its binding once per view holder and sets the divided tag once in block. Its
 * bind lambda then fills the views for every item it is given.
 */
package ru.ralnotra.android.feature.monopoly.products

import android.view.View
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.domain.monopoly.MonopolyProductListItem
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyProductsItemCategoryBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyProductsItemProductBinding

/**
 * The divided tag is set in block, which runs once per created holder, so every category row keeps
 * it for its lifetime.
 */
fun getProductsCategoryDelegate(): AdapterDelegate<List<MonopolyProductListItem>> =
    adapterDelegateViewBinding<MonopolyProductListItem.MonopolyProductCategory,
        MonopolyProductListItem, FeatureMonopolyProductsItemCategoryBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureMonopolyProductsItemCategoryBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
            bind {
                with(binding) {
                    tvTitle.text = item.name
                }
            }
        }
    )

fun getProductsDelegate(
    requestManager: RequestManager,
    clickListener: (String) -> Unit
): AdapterDelegate<List<MonopolyProductListItem>> =
    adapterDelegateViewBinding<MonopolyProductListItem.MonopolyProduct,
        MonopolyProductListItem, FeatureMonopolyProductsItemProductBinding>(
        viewBinding = { layoutInflater, parent ->
            FeatureMonopolyProductsItemProductBinding.inflate(layoutInflater, parent, false)
        },
        block = {
            itemView.setTag(ru.ralnotra.android.common.ui.R.id.divided, true)
            bind {
                with(binding) {
                    // Clearing first stops a recycled row from briefly showing the previous
                    // product's image while Glide starts the new request.
                    ivProduct.setImageDrawable(null)
                    // Glide shows the placeholder until the image at sUrl is loaded into
                    // ivProduct.
                    requestManager
                        .load(item.image.sUrl)
                        .placeholder(ru.ralnotra.android.common.ui.R.drawable.common_product_placeholder_with_offset)
                        .into(ivProduct)
                    tvProduct.text = item.title
                    // The count shows only above one: 1 hides it and 3 shows "3". Both branches
                    // set visibility because a recycled view may hold either state, and INVISIBLE
                    // keeps the badge's space in the layout.
                    if (item.stickerCount > 1) {
                        tvStickersCount.visibility = View.VISIBLE
                        tvStickersCount.text = item.stickerCount.toString()
                    } else {
                        tvStickersCount.visibility = View.INVISIBLE
                    }
                }
            }
        }
    )
