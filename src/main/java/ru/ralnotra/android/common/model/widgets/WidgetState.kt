/*
 * Names the three widget states; toAnalyticsParam sends each as its lowercase name, so BALANCE
 * becomes balance.
 */
package ru.ralnotra.android.common.model.widgets

enum class WidgetState {
    NO_AUTH, NO_LOYALTY, BALANCE
}

fun WidgetState.toAnalyticsParam(): String = name.lowercase()
