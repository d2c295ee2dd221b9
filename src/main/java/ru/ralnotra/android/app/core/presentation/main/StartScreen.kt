/*
 * Lists the two possible start screens: ANIMATION and STICKERMANIA.
 */
package ru.ralnotra.android.app.core.presentation.main

enum class StartScreen {
    ANIMATION,
    STICKERMANIA
}
