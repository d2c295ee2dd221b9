/*
 * List item that also exposes whether it is checked.
 */
package ru.ralnotra.android.common.model

interface Checkable: ListItem {
    val isChecked: Boolean
}
