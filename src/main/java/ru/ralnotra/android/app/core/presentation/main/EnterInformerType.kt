/*
 * Informer display kinds, chosen by the index of the parsed type number.
 */
package ru.ralnotra.android.app.core.presentation.main

enum class EnterInformerType {
    NONE,
    MODALWINDOW,
    BLOCK;
}
