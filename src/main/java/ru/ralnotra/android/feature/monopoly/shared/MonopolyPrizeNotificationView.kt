/*
 * Shows a prize notification row with an image loaded from a URL and one action button. The init
 * block inflates the layout as this view's only child and binds it. After that, callers set the
 * icon and the button callback.
 */
package ru.ralnotra.android.feature.monopoly.shared

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide

import unnamed.MonopolyPrizeNotificationBinding

class MonopolyPrizeNotificationView(
    context: Context,
    attr: AttributeSet?
) : LinearLayout(context, attr, DEFAULT_STYLE) {

    private val binding: MonopolyPrizeNotificationBinding

    init {
        LayoutInflater.from(context).run {
            addView(inflate(R.layout.feature_monopoly_block_prize_notification, this@MonopolyPrizeNotificationView, false))
        }
        // getChildAt(0) is the view inflated just above, since nothing else has been added yet.
        binding = MonopolyPrizeNotificationBinding.bind(getChildAt(0))
    }

    fun setIcon(iconUrl: String?) {
        // The placeholder is shown until Glide finishes loading the image into imageView.
        Glide.with(context)
            .load(iconUrl)
            .placeholder(R.drawable.common_product_placeholder)
            .into(binding.imageView)
    }

    fun setActionButtonClickListener(clickListener: () -> Unit) {
        // Each call replaces the button's earlier listener.
        binding.button.setOnClickListener { clickListener.invoke() }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
