/*
 * Declares two button style values, NORMAL and INVERTED, with no further data.
 */
package ru.ralnotra.android.common.ui.fragments

enum class NotificationButtonStyle {
    NORMAL, INVERTED
}
