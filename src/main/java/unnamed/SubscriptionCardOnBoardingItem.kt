/*
 * Detail item for the subscription onboarding card, with a fixed id and four drawable images.
 * Equality, hashCode and contentHash all depend only on the image list, so equal items also report
 * equal content hashes.
 */
package unnamed

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.model.IDetail

class SubscriptionCardOnBoardingItem : IDetail {
    val onBoardingItems: List<OnBoardingImage> = listOf(
        OnBoardingImage(R.drawable.feature_subscription_onboarding_item_mini_1),
        OnBoardingImage(R.drawable.feature_subscription_onboarding_item_mini_2),
        OnBoardingImage(R.drawable.feature_subscription_onboarding_item_mini_3),
        OnBoardingImage(R.drawable.feature_subscription_onboarding_item_mini_4)
    )

    override val id: Any = "ActiveSubscriptionOnBoarding"

    /**
     * Computed once when the item is built, and the same value hashCode returns.
     */
    override val contentHash: Int = onBoardingItems.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubscriptionCardOnBoardingItem) {
            return false
        }
        if (onBoardingItems != other.onBoardingItems) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return onBoardingItems.hashCode()
    }

    override fun toString(): String {
        return "SubscriptionCardOnBoardingItem(onBoardingData=" + onBoardingItems + ")"
    }
}
