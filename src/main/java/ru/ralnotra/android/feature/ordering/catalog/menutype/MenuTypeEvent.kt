/*
 * Holds one top-level LiveData of menu-type events, shared by everything that imports it.
 */
package ru.ralnotra.android.feature.ordering.catalog.menutype

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.model.restaurants.MenuType

val _menuTypeEvent = MutableLiveData<Event<MenuType>>()
/**
 * The same instance, exposed read-only so readers can only observe it.
 */
val menuTypeEvent: LiveData<Event<MenuType>> get() = _menuTypeEvent
