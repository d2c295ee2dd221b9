/*
 * Connects the sample Compose screen to app navigation. Going back calls navDelegate directly, and
 * a result string is shown by opening FragmentResult as an overlay.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.feature.compose.sample.ComposeScreenNavigator
import ru.ralnotra.android.feature.compose.sample.FragmentResult

class ComposeScreenNavigatorImpl(private val navDelegate: NavigationDelegate) : ComposeScreenNavigator {

    override fun goBack() = navDelegate.goBack()

    override fun goToFragmentResult(data: String) {
        navDelegate.replaceOverlay(FragmentResult.create(data))
    }
}
