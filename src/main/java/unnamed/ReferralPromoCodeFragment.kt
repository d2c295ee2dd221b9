/*
 * Slide-up fragment whose promo code, reward, app link and end time are stored in its arguments
 * Bundle. newInstance writes the four values under the same keys that the delegated properties
 * read. Because arguments are kept across fragment recreation, the properties stay readable after
 * a restore. The content view is an inflated layout whose root is used as a ComposeView with empty
 * composable content.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.apegroup.mcdonaldsrussia.R

class ReferralPromoCodeFragment : SlideUpFragment() {

    internal var promoCode by BundleProperty(PROMO_CODE_KEY, Bundle::getString, Bundle::putString)
    internal var reward by BundleProperty(REWARD_KEY, Bundle::getString, Bundle::putString)
    internal var appLink by BundleProperty(APP_LINK_KEY, Bundle::getString, Bundle::putString)
    internal var endTime by BundleProperty(END_TIME_KEY, Bundle::getLong, Bundle::putLong)

    override fun createContentView(inflater: LayoutInflater, parent: SwipeToHideLayout): View {
        // With attachToRoot false the inflated view is its own rootView, so the layout's root
        // element must be a ComposeView or the cast throws.
        return inflater.inflate(
            R.layout.feature_referral_promocode_compose_fragment,
            parent,
            false
        ).also {
            (it.rootView as ComposeView).setContent {
            }
        }
    }

    companion object {
        private const val PROMO_CODE_KEY = "PROMO_CODE_KEY"
        private const val REWARD_KEY = "REWARD_KEY"
        private const val APP_LINK_KEY = "APP_LINK_KEY"
        private const val END_TIME_KEY = "END_TIME_KEY"

        /**
         * Each key written here must match the key its delegated property reads, or that property
         * will not see the value.
         */
        fun newInstance(endTime: Long, promoCode: String, reward: String, appLink: String) =
            ReferralPromoCodeFragment().apply {
                arguments = Bundle().also {
                    it.putString(PROMO_CODE_KEY, promoCode)
                    it.putString(REWARD_KEY, reward)
                    it.putString(APP_LINK_KEY, appLink)
                    it.putLong(END_TIME_KEY, endTime)
                }
            }
    }
}
