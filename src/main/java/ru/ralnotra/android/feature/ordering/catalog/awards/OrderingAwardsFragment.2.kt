package ru.ralnotra.android.feature.ordering.catalog.awards

/**
 * Bundle key for the award id; the writer and the reader of the fragment arguments must use this
 * same string.
 */
private const val ARG_AWARD_ID = "awardId"
