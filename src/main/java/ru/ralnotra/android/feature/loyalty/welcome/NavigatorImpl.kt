/*
 * Drives navigation for the loyalty onboarding and welcome screens inside one FragmentActivity.
 * Leaving closes the whole activity, the about screen is swapped into the main container and put
 * on the back stack, and the agreement document opens in a Custom Tab. Going back works through an
 * overlay fragment held in a separate container, and its hide animation must finish before the
 * back stack is popped.
 */
package ru.ralnotra.android.feature.loyalty.welcome

import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.fragments.OverlayFragment
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingFragment
import ru.ralnotra.android.feature.loyalty.offer.onboarding.LoyaltyOnboardingNavigator

class NavigatorImpl(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val overlayContainerId: Int
) : LoyaltyOnboardingNavigator, LoyaltyWelcomeNavigator {

    private val fragmentManager: FragmentManager = activity.supportFragmentManager

    override fun goToStart() {
        with(activity) {
            finish()
            // Called right after finish() so that this pair of animations replaces the default
            // exit transition for closing this activity.
            overridePendingTransition(
                android.R.anim.fade_in, R.anim.slide_out_bottom_return
            )
        }
    }

    override fun goToStartFromLoyaltyOnboarding() {
        goToStart()
    }

    override fun goToFaqFromLoyaltyOnboarding() {
    }

    override fun openLoyaltyAgreementUrl() {
        openLinkInCustomTabs("https://brand.example/terms_of_use.pdf")
    }

    override fun goBack() {
        goBackInternal()
    }

    override fun goToLoyaltyAbout() {
        val fragment = LoyaltyOnboardingFragment.create(true)
        // The animations apply in order: enter, exit, pop enter, pop exit. So the screen slides in
        // from the bottom on open and slides back out on Back. commitAllowingStateLoss lets the
        // commit run even after the activity has saved its state, though the change may be lost if
        // the activity is later restored.
        fragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_bottom_enter,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                R.anim.slide_out_bottom_return
            )
            .replace(containerId, fragment)
            .addToBackStack(fragment.javaClass.canonicalName)
            .commitAllowingStateLoss()
    }

    /**
     * If the overlay container holds no OverlayFragment, nothing happens. Otherwise the pop waits
     * in the hide callback, so the overlay animates out before its back stack entry is removed.
     */
    private fun goBackInternal(): Boolean {
        (fragmentManager.findFragmentById(overlayContainerId) as? OverlayFragment)?.let { fragment ->
            fragment.hide { fragmentManager.popBackStack() }
        }
        return true
    }

    /**
     * Returns false when parsing yields null or no activity can handle the Custom Tabs intent, and
     * true once the URL has been handed off.
     */
    private fun openLinkInCustomTabs(
        url: String
    ): Boolean = try {
        val uri = try {
            Uri.parse(url)
        } catch (exception: NullPointerException) {
            null
        }
        if (uri == null) {
            false
        } else {
            CustomTabsIntent.Builder()
                .build()
                .launchUrl(activity, uri)
            true
        }
    } catch (exception: ActivityNotFoundException) {
        false
    }

}
