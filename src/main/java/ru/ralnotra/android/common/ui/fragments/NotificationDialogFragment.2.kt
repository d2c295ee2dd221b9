package ru.ralnotra.android.common.ui.fragments

/**
 * Bundle key for the dialog parameters; it must stay unchanged for restored arguments to be read
 * back.
 */
internal const val NOTIFICATION_PARAMS_KEY = "bbcaf217-31b1-456d-814d-23dbaf74851f"
