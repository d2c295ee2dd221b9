/*
 * Pairs the email button's mode with the callback that it triggers.
 */
package ru.ralnotra.android.feature.charity.postcard

data class EmailAction(
    val type: Type,
    val actionPerformer: () -> Unit
) {
    enum class Type { SET, CHANGE }
}
