package ru.ralnotra.android.common.model.restaurants

/**
 * The menu the restaurant serves now (null when none is available right now); what is available
 * later stays private to [MenuInformation].
 */
fun getGeneralAvailableMenu(menuInformation: MenuInformation): MenuType? = menuInformation.availableNow
