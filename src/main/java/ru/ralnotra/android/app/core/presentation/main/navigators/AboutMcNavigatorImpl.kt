/*
 * Opens fixed external pages for the about screen through LinkNavigationHelper custom tabs. The
 * Viber case first checks that the app is installed. If it is missing, the flow sends the user to
 * the app's store page instead. The store path tries the platform market link first, and falls
 * back to the market web link when the first open reports failure.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.content.pm.PackageManager

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.aboutmc.AboutMcNavigator

/**
 * The activity is used only for its PackageManager, and platform only to build store links.
 */
class AboutMcNavigatorImpl(
    private val activity: AppCompatActivity,
    private val platform: Platform,
    private val linkNavigationHelper: LinkNavigationHelper
) : AboutMcNavigator {

    /**
     * Each plain goTo method opens one constant link and ignores the Boolean that
     * openLinkInCustomTabs returns.
     */
    override fun goToMcInVk() {
        linkNavigationHelper.openLinkInCustomTabs(MC_VK_LINK)
    }

    override fun goToMcInInstagram() {
        linkNavigationHelper.openLinkInCustomTabs(MC_INSTAGRAM_LINK)
    }

    override fun goToMcInYoutube() {
        linkNavigationHelper.openLinkInCustomTabs(MC_YOUTUBE_LINK)
    }

    override fun goToMcInViber() {
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so it serves
            // as the install check. The returned info is not used.
            activity.packageManager.getPackageInfo(PlatformApp.Viber.getPackageName(), 0)
            linkNavigationHelper.openLinkInCustomTabs(MC_VIBER_LINK)
        } catch (e: PackageManager.NameNotFoundException) {
            // если пользователь не установлен Viber, то предложим установить
            openAppPageSafely(PlatformApp.Viber)
        }
    }

    override fun goToMcNews() {
        linkNavigationHelper.openLinkInCustomTabs(MC_NEWS_LINK)
    }

    override fun goToMcInRussia() {
        linkNavigationHelper.openLinkInCustomTabs(MC_RUSSIA_LINK)
    }

    override fun goToCharity() {
        linkNavigationHelper.openLinkInCustomTabs(MC_CHARITY_LINK)
    }

    override fun goToFranch() {
        linkNavigationHelper.openLinkInCustomTabs(MC_FRANCHISING_LINK)
    }

    override fun goToJobs() {
        linkNavigationHelper.openLinkInCustomTabs(MC_JOBS_LINK)
    }

    override fun goToSite() {
        linkNavigationHelper.openLinkInCustomTabs(MC_SITE_LINK)
    }

    /**
     * The fallback web link is opened only when the market link returns false, and the result of
     * that second attempt is not checked.
     */
    private fun openAppPageSafely(app: PlatformApp) {
        val url = platform.getMarketAppLink(app)
        val isLinkOpened = linkNavigationHelper.openLinkInCustomTabs(url)
        if (!isLinkOpened) {
            linkNavigationHelper.openLinkInCustomTabs(platform.getMarketWebLink(app))
        }
    }

    companion object {
        private const val MC_VK_LINK = "https://vk.com/example_restaurant"
        private const val MC_VIBER_LINK = "viber://chat/?number=%2B70000000000"
        private const val MC_INSTAGRAM_LINK = "https://www.instagram.com/example_restaurant/?hl=ru"
        private const val MC_YOUTUBE_LINK = "https://www.youtube.com/user/ExampleRestaurant"
        private const val MC_NEWS_LINK = "https://restaurant.example/articles/news/"
        private const val MC_RUSSIA_LINK = "https://restaurant.example/page/restaurant_in_russia/"
        /**
         * The string is passed to openLinkInCustomTabs as is.
         */
        private const val MC_CHARITY_LINK = "https://restaurant.example/page/charity/"
        private const val MC_FRANCHISING_LINK = "https://restaurant.example/page/franchising/"
        private const val MC_JOBS_LINK = "https://careers.example/"
        private const val MC_SITE_LINK = "https://restaurant.example/"
    }

}
