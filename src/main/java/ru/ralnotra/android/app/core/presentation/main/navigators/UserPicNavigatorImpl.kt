/*
 * Satisfies the user picture navigator purely by delegating up navigation to navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.UpNavigator
import ru.ralnotra.android.feature.userpic.UserPicNavigator

class UserPicNavigatorImpl(
        private val navDelegate: NavigationDelegate
) : UserPicNavigator, UpNavigator by navDelegate
