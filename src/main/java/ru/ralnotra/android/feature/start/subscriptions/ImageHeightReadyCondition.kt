/*
 * Checks a card's subscription image by its measured height, as a function from View to Boolean
 * whose View argument is ignored.
 */
package ru.ralnotra.android.feature.start.subscriptions

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionMyBinding

class ImageHeightReadyCondition(
    private val holder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FeatureStartItemSubscriptionMyBinding>
) : (View) -> Boolean {

    /**
     * True only once layout has given the image a positive height.
     */
    override fun invoke(
        it: View
    ): Boolean = holder.binding.ivSubscriptionImage.measuredHeight > 0

}
