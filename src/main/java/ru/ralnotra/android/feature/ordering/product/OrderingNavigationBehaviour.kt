package ru.ralnotra.android.feature.ordering.product

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * By default: up after adding, an unavailable product ignored, and back disabled.
 */
@Parcelize
class OrderingNavigationBehaviour(
    val postAddNavigation: PostAddNavigation = PostAddNavigation.UP,
    val unavailabilityNavigation: UnavailabilityNavigation = UnavailabilityNavigation.IGNORED,
    val isBackEnabled: Boolean = false
) : Parcelable
