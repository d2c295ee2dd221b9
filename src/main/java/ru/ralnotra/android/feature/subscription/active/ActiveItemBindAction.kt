/*
 * Binds one ActiveSubscriptionItem into a detail row. The holder is captured at construction, so
 * each call reads whatever item is currently attached to it. The call sets or clears the click
 * handler, picks either a remote image loaded through Glide or a tinted local resource, and takes
 * the row text from one of three optional sources before toggling the arrow. Each view is reset
 * before it is filled, so a recycled row keeps nothing from its previous item, and the payload
 * list is ignored, so every call is a full rebind.
 */
package ru.ralnotra.android.feature.subscription.active

import android.content.res.ColorStateList
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.RequestManager
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionItemDetailBinding

internal class ActiveItemBindAction(
    private val holder: AdapterDelegateViewBindingViewHolder<ActiveSubscriptionItem,
            FeatureSubscriptionItemDetailBinding>,
    private val requestManager: RequestManager,
    private val secondaryTextColor: ColorStateList
) : (List<Any>) -> Unit {

    override fun invoke(it: List<Any>) {

        val action = holder.item.action
        if (action != null) {
            // The action is read again on click so the currently bound item is used
            holder.itemView.setOnClickListener { holder.item.action?.invoke() }

        } else {
            // Passing null still leaves the view clickable, because setting any click listener
            // marks the view clickable; the next line turns that off so the row gives no click
            // feedback.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }

        val image = holder.item.image
        val imageResId = holder.item.imageResId

        // Cancelling the pending Glide request first stops an older load from finishing late and
        // overwriting this item's image.
        requestManager.clear(holder.binding.ivImage)
        holder.binding.ivImage.setImageDrawable(null)
        holder.binding.ivImage.isVisible = image != null || imageResId != null

        // A remote image wins when both sources are set. The local resource is tinted with the
        // secondary text color, while the remote image has any earlier tint removed. With neither
        // set, the view stays hidden and empty.
        when {
            image != null -> {
                ImageViewCompat.setImageTintList(holder.binding.ivImage, null)
                requestManager
                    .load(image.selectUrl(holder.context.resources.displayMetrics))
                    .into(holder.binding.ivImage)
            }
            imageResId != null -> {
                ImageViewCompat.setImageTintList(holder.binding.ivImage, secondaryTextColor)
                holder.binding.ivImage.setImageResource(imageResId)
            }
        }

        val text = holder.item.text
        val resourceString = holder.item.resourceString
        val textList = holder.item.textList
        // The literal text is used first, then the resource string, then the list joined with the
        // default ", " separator, with each entry resolved by the formatter; entries resolving to
        // "A" and "B" give "A, B".
        val finalText = when {
            text != null -> text
            resourceString != null -> resourceString.getString(holder.context.resources)
            textList != null -> textList.joinToString(transform =
            ActiveItemDescriptionFormatter(holder)
            )
            else -> null
        }
        // Cleared first so that an item with no text source shows no leftover text from a recycled
        // row.
        holder.binding.tvInfo.text = null
        if (finalText != null) {
            holder.binding.tvInfo.text = finalText
        }
        holder.binding.ivArrow.isVisible = holder.item.showArrow
    }
}
