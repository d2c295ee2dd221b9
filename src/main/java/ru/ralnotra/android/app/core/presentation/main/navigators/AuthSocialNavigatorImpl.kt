/*
 * Adds no code of its own: AuthSocialNavigator is satisfied by delegating BackNavigator to the
 * shared NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.auth.social.AuthSocialNavigator

class AuthSocialNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : AuthSocialNavigator, BackNavigator by navDelegate
