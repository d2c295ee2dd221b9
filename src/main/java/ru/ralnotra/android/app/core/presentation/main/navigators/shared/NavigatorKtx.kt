/*
 * Small helpers shared by the navigators: a back-stack lookup by fragment class, activity launches
 * that turn a missing handler into an optional callback, a check for first-run screens, and
 * opening a store page with a web fallback.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.ralnotra.android.common.platform.Platform
import ru.ralnotra.android.common.platform.PlatformApp
import ru.ralnotra.android.common.util.LinkNavigationHelper
import ru.ralnotra.android.feature.cities.CitiesFragment
import ru.ralnotra.android.feature.forcedupdate.ForceUpdateFragment
import ru.ralnotra.android.feature.onboarding.StartOnBoardingFragment

internal fun FragmentManager.hasBackStackEntry(fragmentClass: Class<out Fragment>): Boolean {
    if (backStackEntryCount <= 0) {
        return false
    }

    // Scans from the top of the stack down and stops at the first entry whose name equals the
    // class's canonical name.
    for (index in backStackEntryCount - 1 downTo 0) {
        if (getBackStackEntryAt(index).name == fragmentClass.canonicalName) {
            return true
        }
    }
    return false
}

internal fun Activity.startActivitySafely(intent: Intent, errorHandler: (() -> Unit)? = null) {
    try {
        startActivity(intent)
    } catch (error: ActivityNotFoundException) {
        // With no handler a failed launch is silently ignored.
        errorHandler?.invoke()
    }
}

internal fun Fragment.startActivityForResultSafely(
    intent: Intent,
    requestCode: Int,
    errorHandler: (() -> Unit)? = null
) {
    try {
        startActivityForResult(intent, requestCode)
    } catch (error: ActivityNotFoundException) {
        errorHandler?.invoke()
    }
}

internal fun Fragment?.isBootstrapFragment(): Boolean {
    // A null receiver fails every type check, so it yields false; the cities screen counts only on
    // first launch.
    return this is StartOnBoardingFragment ||
            (this is CitiesFragment && this.isFirstLaunch) ||
            this is ForceUpdateFragment
}

internal fun LinkNavigationHelper.openAppPageSafely(
    platform: Platform,
    app: PlatformApp
) {
    // Tries the store app link first and falls back to the store web link only when that call
    // returns false.
    if (!openLinkInCustomTabs(platform.getMarketAppLink(app))) {
        openLinkInCustomTabs(platform.getMarketWebLink(app))
    }
}
