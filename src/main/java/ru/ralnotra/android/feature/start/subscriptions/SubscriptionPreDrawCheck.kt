package ru.ralnotra.android.feature.start.subscriptions

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.model.subscription.UserSubscriptionCardInfo
import ru.ralnotra.android.feature.start.databinding.FeatureStartItemSubscriptionMyBinding

/**
 * A pre-draw predicate over the subscription image. The target view is stored but never read here.
 */
class SubscriptionPreDrawCheck(
    private val target: View,
    private val holder: AdapterDelegateViewBindingViewHolder<UserSubscriptionCardInfo, FeatureStartItemSubscriptionMyBinding>
) : (View) -> Boolean {

    // Once the image has a measured height its fixed dimension ratio is dropped;
    // the result stays true while the height is still zero.
    override fun invoke(
        it: View
    ): Boolean {
        if (holder.binding.ivSubscriptionImage.measuredHeight > 0) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(holder.binding.mccvMySubscription)
            constraintSet.setDimensionRatio(holder.binding.ivSubscriptionImage.id, null)
            constraintSet.applyTo(holder.binding.mccvMySubscription)
        }

        // True while the height is still zero, meaning the check has not run its layout change
        // yet.
        return holder.binding.ivSubscriptionImage.measuredHeight == 0
    }

}
