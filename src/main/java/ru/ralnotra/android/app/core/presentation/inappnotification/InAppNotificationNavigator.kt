/*
 * Merges the banner and alert navigation contracts into one type for in-app notifications.
 */
package ru.ralnotra.android.app.core.presentation.inappnotification

import ru.ralnotra.android.common.ui.fragments.AlertNavigator
import ru.ralnotra.android.feature.banners.BannersNavigator

internal interface InAppNotificationNavigator : BannersNavigator, AlertNavigator
