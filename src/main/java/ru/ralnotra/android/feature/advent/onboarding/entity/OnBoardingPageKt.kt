/*
 * Inflates the page layout through view binding and fills it from an OnBoardingPage: title,
 * description, their color, the image and an optional erid label. The other action, rules,
 * background and partner fields are not read here.
 */
@file:JvmName("OnBoardingPageKt")

package ru.ralnotra.android.feature.advent.onboarding.entity

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.ralnotra.android.feature.advent.onboarding.databinding.FeatureAdventOnBoardingPageBinding

fun adventOnBoardingPageAdapterDelegate(): AdapterDelegate<List<OnBoardingPage>> =
    adapterDelegateViewBinding<OnBoardingPage, OnBoardingPage, FeatureAdventOnBoardingPageBinding>(
        { inflater, parent -> FeatureAdventOnBoardingPageBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            with(binding) {
                tvTitle.setText(item.titleRes)
                // The color is resolved with a null theme, and the title and description share
                // textColorRes.
                tvTitle.setTextColor(ResourcesCompat.getColor(tvTitle.resources, item.textColorRes, null))
                tvDescription.setTextColor(ResourcesCompat.getColor(tvDescription.resources, item.textColorRes, null))
                tvDescription.setText(item.descriptionRes)
                ivImage.setImageResource(item.imageRes)
                with(tvAdvAlfa) {
                    // Visibility is set on every bind, so a recycled view never keeps a label from
                    // an earlier page; GONE also frees the label's layout space.
                    visibility = if (item.eridRes != null) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    item.eridRes?.let { eridRes ->
                        text = context.getString(eridRes)
                    }
                }
            }
        }
    }
