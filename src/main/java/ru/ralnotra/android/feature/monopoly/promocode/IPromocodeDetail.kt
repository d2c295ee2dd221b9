/*
 * Gives the header and promocode rows one shared list item type.
 */
package ru.ralnotra.android.feature.monopoly.promocode

import ru.ralnotra.android.common.model.ListItem

interface IPromocodeDetail : ListItem
