/*
 * Navigation actions the story screen requests from its host, in addition to back navigation.
 */
package ru.ralnotra.android.feature.stories

import ru.ralnotra.android.common.coupling.BackNavigator

internal interface StoryNavigator : BackNavigator {

    fun goToNext()

    fun goToPrevious(): Boolean

    fun goToEmailChange()

    fun goToFaq()
}
