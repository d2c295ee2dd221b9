/*
 * Handles navigation out of stories. FAQ and email change first go to the root through
 * RootNavigator, then replace the main container. Auth goes to AuthInNavigator, and back
 * navigation to the NavigationDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.AuthInNavigator
import ru.ralnotra.android.app.core.presentation.main.navigators.shared.RootNavigator
import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.emailchange.EmailChangeFragment
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.stories.StoriesNavigator

class StoriesNavigatorImpl(
    private val rootNavigator: RootNavigator,
    private val navDelegate: NavigationDelegate,
    private val authNavigator: AuthInNavigator
) : StoriesNavigator,
    BackNavigator by navDelegate {

    override fun goToFaqFromStories() {
        // The replacement is passed as the goToRoot callback rather than called directly, so
        // RootNavigator decides when it runs.
        rootNavigator.goToRoot {
            navDelegate.replaceMain(FaqCategoryFragment())
        }
    }

    override fun goToEmailChangeFromStories() {
        // This follows the FAQ route, passing goToEmailChange as a function reference.
        rootNavigator.goToRoot(::goToEmailChange)
    }

    override fun goToAuth(animated: Boolean) {
        authNavigator.goToAuth(animated)
    }

    fun goToEmailChange() {
        navDelegate.replaceMain(fragment = EmailChangeFragment())
    }
}
