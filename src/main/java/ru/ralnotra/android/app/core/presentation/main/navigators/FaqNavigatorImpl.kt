/*
 * Moves the FAQ flow forward in the main container through navDelegate. A category id and title
 * open that category's content list, and an article id opens the article's description. Back
 * navigation is delegated to navDelegate.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.BackNavigator
import ru.ralnotra.android.feature.faq.FaqNavigator
import ru.ralnotra.android.feature.faq.content.FaqContentFragment
import ru.ralnotra.android.feature.faq.description.FaqDescriptionFragment

class FaqNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : FaqNavigator, BackNavigator by navDelegate {

    override fun goToFaqContent(categoryId: String, categoryTitle: String) {
        navDelegate.replaceMain(FaqContentFragment.create(categoryId, categoryTitle))
    }

    override fun goToFaqDescription(articleId: Long) {
        navDelegate.replaceMain(FaqDescriptionFragment.create(articleId))
    }

}
