/*
 * Builds a web-view address for the delivery menu and opens it in the main container, choosing the
 * authenticated or anonymous campaign and login parameters by whether a token is present.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators.shared

import android.content.res.Resources
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import ru.ralnotra.android.app.core.R
import ru.ralnotra.android.app.core.presentation.main.navigators.NavigationDelegate
import ru.ralnotra.android.feature.webview.WebViewFragment

internal class DeliveryInNavigatorImpl(
    private val resources: Resources,
    private val navDelegate: NavigationDelegate
) : DeliveryInNavigator {

    override fun goToDelivery(token: String?) {
        val query = if (token.isNullOrEmpty()) {
            "https://food-shop.example/menu/delivery?utm_source=Food_App&utm_medium=referral&utm_campaign=web_view_not_auth&web_view=true"
        } else {
            "https://food-shop.example/menu/delivery?utm_source=Food_App&utm_medium=referral&utm_campaign=web_view_auth&web_view=true"
        }
        // The whole query is form-encoded, so its "?", "&" and "=" become "%3F", "%26" and "%3D"
        // and it travels as one redirect value; if the charset is unsupported, the raw query is
        // used.
        val redirect = try {
            URLEncoder.encode(query, "utf-8")
        } catch (ex: UnsupportedEncodingException) {
            query
        }
        // A null token and an empty one both take the anonymous branch.
        val url = if (token.isNullOrEmpty()) {
            "https://food-shop.example/api/customer/web_view?redirect="
        } else {
            "https://food-shop.example/api/customer/web_view?token=${URLEncoder.encode(token, "utf-8")}&redirect="
        } + redirect
        val webViewFragment = WebViewFragment.create(
            url,
            resources.getString(R.string.main_delivery_title)
        )
        navDelegate.replaceMain(webViewFragment)
    }

}
