/*
 * LinearLayout that inflates its charity item layout into itself at construction and exposes the
 * binding so callers can fill it in.
 */
package ru.ralnotra.android.feature.charity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import ru.ralnotra.android.feature.charity.databinding.FeatureStartBlockCharityItemBinding

class CharityItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: FeatureStartBlockCharityItemBinding

    init {
        // Lets children draw outside this view's bounds.
        clipChildren = false
        binding = FeatureStartBlockCharityItemBinding.inflate(LayoutInflater.from(context), this)
    }
}
