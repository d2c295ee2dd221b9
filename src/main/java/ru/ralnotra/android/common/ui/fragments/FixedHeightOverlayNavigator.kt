/*
 * Declares the back-navigation contract the overlay fragment injects; navigateHide calls its
 * goBack.
 */
package ru.ralnotra.android.common.ui.fragments

import ru.ralnotra.android.common.coupling.BackNavigator

interface FixedHeightOverlayNavigator : BackNavigator
