/*
 * Private constants that name the outer and inner border modes as 0 and 1.
 */
@file:JvmName("McCardViewKt")

package ru.ralnotra.android.common.ui.widget

private const val BORDER_OUTER = 0
private const val BORDER_INNER = 1
