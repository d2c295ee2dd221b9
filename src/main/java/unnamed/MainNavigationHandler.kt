/*
 * Handles link and button callbacks inside MainActivity. Links go to LinkRouter, either to the
 * browser or into the app. Close, retry and more each show a different fragment through the
 * navigator. Dismiss starts the onboarding activity. The handler keeps no state of its own, so
 * each callback acts only on the three objects it was given.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersFragment
import ru.ralnotra.android.feature.monopoly.products.MonopolyProductsFragment

import android.content.Intent
import com.apegroup.mcdonaldsrussia.R
import com.apegroup.mcdonaldsrussia.activities.main.MainActivity
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.feature.monopoly.onboarding.MonopolyOnboardingActivity

class MainNavigationHandler(
    val activity: MainActivity,
    val navigator: FragmentNavigatorProxy,
    val linkCallback: LinkRouter
) : LinkClickListener2 {

    override fun onLinkClick(link: Link) {
        // Only isOpenInBrowser picks the route; the URL is passed on unchanged either way.
        if (link.isOpenInBrowser) {
            linkCallback.openInBrowser(link.url)
        } else {
            linkCallback.openInApp(link.url)
        }
    }

    override fun onCloseClick() {
        navigator.showFragment(MonopolyProductsFragment())
    }

    override fun onRetryClick() {
        navigator.showFragment(MonopolyAboutAdditionalStickersFragment())
    }

    override fun onMoreClick() {
        navigator.showFragment(PrizesFragment.Factory.newInstance(true))
    }

    override fun onDismiss() {
        activity.startActivity(Intent(activity, MonopolyOnboardingActivity::class.java))
        // Sets the enter and exit animations for the launch just started; it must follow
        // startActivity to apply to it.
        activity.overridePendingTransition(R.anim.slide_in_bottom_enter, android.R.anim.fade_out)
    }

}
