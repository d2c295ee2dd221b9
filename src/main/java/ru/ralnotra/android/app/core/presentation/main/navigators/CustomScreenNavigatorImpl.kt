/*
 * Routes the custom-screen flow's navigation. Banner navigation is delegated wholesale to the
 * injected BannersNavigator, and up/back movement goes to the shared NavigationDelegate. The three
 * back methods are written out by hand, and each forwards straight to navDelegate, so every back
 * call from this navigator ends in the same delegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import android.graphics.RectF

import androidx.lifecycle.LiveData

import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.banners.BannersNavigator
import ru.ralnotra.android.feature.transition.CustomScreen
import ru.ralnotra.android.feature.transition.CustomScreenNavigator

class CustomScreenNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val bannersNavigator: BannersNavigator
) : CustomScreenNavigator, BannersNavigator by bannersNavigator, UpNavigator by navDelegate {

    override fun goBack() {
        navDelegate.goBack()
    }

    /**
     * The optional action is passed on unchanged; whether and when it runs is decided by
     * navDelegate.
     */
    override fun goBack(action: (() -> Unit)?) {
        navDelegate.goBack(action)
    }

    override fun goBackToStart() {
        navDelegate.goBackToStart()
    }
}
