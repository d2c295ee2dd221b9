/*
 * Defines authentication events as SIDEvents, currently only a WebView rejection.
 */
package sid.sdk.auth.utils.events

import sid.sdk.global.utils.events.SIDEvents

interface AuthEvents : SIDEvents {
    data object WebViewReject : AuthEvents
}
