/*
 * Navigator contract the bottom slide fragment resolves, adding nothing to UpNavigator.
 */
package ru.ralnotra.android.common.ui.fragments

import ru.ralnotra.android.common.coupling.UpNavigator

interface BottomSlideNavigator : UpNavigator
