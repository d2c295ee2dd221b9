/*
 * Navigation actions that ComposeScreen asks its parent fragment or activity to carry out.
 */
package ru.ralnotra.android.feature.compose.sample

interface ComposeScreenNavigator {
    fun goBack()
    fun goToFragmentResult(result: String)
}
