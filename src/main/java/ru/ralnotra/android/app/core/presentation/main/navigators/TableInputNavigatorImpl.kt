/*
 * Satisfies TableInputNavigator by forwarding every UpNavigator member to the navigation delegate,
 * adding no behaviour of its own.
 */
package ru.ralnotra.android.app.core.presentation.main.navigators

import ru.ralnotra.android.common.coupling.TableInputNavigator
import ru.ralnotra.android.common.coupling.UpNavigator

class TableInputNavigatorImpl(
    private val navDelegate: NavigationDelegate
) : TableInputNavigator, UpNavigator by navDelegate
