/*
 * Lists the two screens that the about-app links open.
 */
package ru.ralnotra.android.feature.aboutapp

interface AboutAppNavigator {

    fun goToYandexRules()

    fun goToAboutAppAgreement()
}
