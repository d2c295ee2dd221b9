package ru.ralnotra.android.app.core.datasource

import ru.ralnotra.android.app.core.McApp
import ru.ralnotra.android.datasource.api.session.SessionStorage

/**
 * The API's events the application subscribes to: the logouts the API forces, which the session
 * storage reports before it revokes the token.
 */
class ApiEvents(private val sessionStorage: SessionStorage) {

    fun logoutEvents(): LogoutEvents = LogoutEvents()

    inner class LogoutEvents {

        /**
         * The storage keeps one listener, so a later subscriber replaces the earlier one.
         */
        fun subscribe(handler: McApp.ApiLogoutHandler) {
            sessionStorage.logoutListener = { handler(it) }
        }
    }
}
