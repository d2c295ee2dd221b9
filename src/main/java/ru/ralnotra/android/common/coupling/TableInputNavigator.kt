package ru.ralnotra.android.common.coupling

/**
 * Navigator of the table number input; the screen only goes up.
 */
interface TableInputNavigator : UpNavigator
