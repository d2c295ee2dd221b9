/*
 * Routes the help screen. FAQ categories and feedback replace the main container, and a phone
 * request is forwarded to the shared phone navigator.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.app.core.presentation.main.navigators.shared.PhoneNavigator
import ru.ralnotra.android.feature.faq.category.FaqCategoryFragment
import ru.ralnotra.android.feature.feedback.FeedbackFragment
import ru.ralnotra.android.feature.help.HelpNavigator

internal class HelpNavigatorImpl(
    private val navDelegate: NavigationDelegate,
    private val phoneNavigator: PhoneNavigator
) : HelpNavigator {

    override fun goToFaq() {
        // A fresh instance is created on every call, without arguments.
        navDelegate.replaceMain(FaqCategoryFragment())
    }

    override fun goToFeedback() {
        navDelegate.replaceMain(FeedbackFragment())
    }

    override fun goToPhone(phone: String) {
        phoneNavigator.goToPhone(phone)
    }

}
