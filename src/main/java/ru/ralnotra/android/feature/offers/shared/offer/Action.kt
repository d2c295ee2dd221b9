/*
 * Holds an action's label, its icon id (0 by default) and an enabled flag (true by default).
 */
package ru.ralnotra.android.feature.offers.shared.offer

import ru.ralnotra.android.common.ui.ResourceString

data class Action(
    val text: ResourceString,
    val icon: Int = 0,
    val isEnabled: Boolean = true
)
