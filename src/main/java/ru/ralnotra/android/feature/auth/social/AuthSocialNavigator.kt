/*
 * Gives the social sign-in screen only the back navigation inherited from BackNavigator.
 */
package ru.ralnotra.android.feature.auth.social

import ru.ralnotra.android.common.coupling.BackNavigator

interface AuthSocialNavigator : BackNavigator
