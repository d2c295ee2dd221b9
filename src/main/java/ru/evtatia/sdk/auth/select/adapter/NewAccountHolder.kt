/*
 * Binds the fixed "create new account" row of the account list onto an ItemImageRoundDetailView.
 * bind builds two drawables. A round mask is tinted with the ColorScheme background state list and
 * placed behind the left image. A social-networks icon is tinted with
 * ColorScheme.thirdAccentColor, or with a resource color when that is unset, and becomes the left
 * image. bind then sets the title text.
 */
package ru.evtatia.sdk.auth.select.adapter

import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.gui.utils.extensions.DrawableExtensions
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

class NewAccountHolder(private val view: ItemImageRoundDetailView) : SelectAccountViewHolder<NewAccountItem>(view),
    PaddingItemDecoration.Separated {

    override fun bind(item: NewAccountItem) = view.run {
        context.run {
            // If this lookup returns null, let is skipped and also assigns null, which clears the
            // child's background. first() throws if the container has no children.
            AppCompatResources.getDrawable(this, R.drawable.ic_round_mask)
                ?.let { DrawableExtensions.tint(it, ColorScheme.backgroundStateList(this)) }
                .also {
                    // The tinted mask becomes the background of the first child of the left image container
                    findViewById<ViewGroup>(R.id.left_image_container).children.first().background = it
                }
            val mask =
                AppCompatResources.getDrawable(this, R.drawable.auth_ic_socialnetworks_l)?.let {
                    // A null thirdAccentColor falls back to color_type_primary_inverse, so the
                    // icon is always tinted.
                    DrawableExtensions.tint(
                        it,
                        ColorScheme.thirdAccentColor ?: ContextCompat.getColor(
                            context,
                            R.color.color_type_primary_inverse
                        )
                    )
                }

            // mask is null when the icon resource fails to load.
            setLeftImage(mask)
            setTitle(getText(R.string.auth_select_account_create_new_account))
        }
    }
}
