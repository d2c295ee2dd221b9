/*
 * Navigation actions for the screen, one per clickable view, called by the fragment without
 * arguments.
 */
package ru.ralnotra.android.feature.aboutmc

interface AboutMcNavigator {

    fun goToMcInVk()

    fun goToMcInInstagram()

    fun goToMcInYoutube()

    fun goToMcInViber()

    fun goToMcNews()

    fun goToMcInRussia()

    fun goToCharity()

    fun goToFranch()

    fun goToJobs()

    fun goToSite()
}
