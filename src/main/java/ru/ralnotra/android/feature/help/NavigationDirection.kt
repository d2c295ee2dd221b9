/*
 * Help-screen targets; each value picks one analytics event and one navigator call.
 */
package ru.ralnotra.android.feature.help

enum class NavigationDirection {
    FAQ, FEEDBACK, CALL
}
