package ru.ralnotra.android.feature.ordering.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.BackPressMode
import unnamed.NavigationMode

/**
 * By default: up navigation, back presses ignored, and the behaviour disabled.
 */
@Parcelize
class OrderingNavigationBehaviour(
    val upBehaviour: NavigationMode = NavigationMode.UP,
    val backBehaviour: BackPressMode = BackPressMode.IGNORED,
    val enabled: Boolean = false
) : Parcelable
