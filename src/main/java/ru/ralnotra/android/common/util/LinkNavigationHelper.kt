/*
 * Opens a link either in a Custom Tab or through a generic VIEW intent. Each method returns a
 * Boolean for success.
 */
package ru.ralnotra.android.common.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class LinkNavigationHelper(val context: Context) {
    fun openLinkInCustomTabs(link: String): Boolean {
        // A null link makes Uri.parse throw NullPointerException, and that becomes a false result.
        val uri = try {
            Uri.parse(link)
        } catch (e: NullPointerException) {
            null
        } ?: return false
        // When no activity can handle the URL, the result is false. Other exceptions propagate to
        // the caller.
        return try {
            CustomTabsIntent.Builder().build()
                .launchUrl(context, uri)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    fun openLinkInBrowser(link: String): Boolean {
        val uri = try {
            Uri.parse(link)
        } catch (e: NullPointerException) {
            null
        } ?: return false
        return try {
            // Sets no target package, so the system picks any app that handles the URI.
            Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }.also(context::startActivity)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
