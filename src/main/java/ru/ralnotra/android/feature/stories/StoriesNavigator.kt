package ru.ralnotra.android.feature.stories

import ru.ralnotra.android.common.coupling.BackNavigator

/**
 * Навигатор экрана списка историй.
 */
internal interface StoriesNavigator : BackNavigator {

    /**
     * Переход к авторизации из списка историй.
     */
    fun goToAuth(withSnackbar: Boolean)

    /**
     * Переход к смене email из историй по средствам навигатора списка историй.
     */
    fun goToEmailChangeFromStories()

    /**
     * Переход к часто задаваемым вопросам из списка историй.
     */
    fun goToFaqFromStories()
}
