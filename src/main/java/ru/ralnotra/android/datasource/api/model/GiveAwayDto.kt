package ru.ralnotra.android.datasource.api.model

/**
 * The monopoly content's giveaway block; no caller reads its fields.
 */
class GiveAwayDto
