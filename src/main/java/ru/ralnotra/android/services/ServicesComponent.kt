/*
 * Callers pass the Application to the Builder before build, then fetch each service from the built
 * component.
 */
package ru.ralnotra.android.services

import android.app.Application

interface ServicesComponent {

    interface Builder {
        fun application(application: Application): Builder
        fun build(): ServicesComponent
    }

    fun connectivityService(): ConnectivityService

    fun locationService(): LocationService

    fun notificationService(): NotificationService

    companion object

}
