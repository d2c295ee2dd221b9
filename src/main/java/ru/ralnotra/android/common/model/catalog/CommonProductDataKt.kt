package ru.ralnotra.android.common.model.catalog

/**
 * A plain Int constant, matching the Int type of optionalMenu.
 */
const val OPTIONAL_MENU_MCCAFE = 1
