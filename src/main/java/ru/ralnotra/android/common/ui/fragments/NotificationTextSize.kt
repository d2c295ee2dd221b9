/*
 * Gives the two text size choices that a notification dialog supports.
 */
package ru.ralnotra.android.common.ui.fragments

enum class NotificationTextSize {
    SMALL, BIG
}
