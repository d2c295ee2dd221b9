/*
 * Declares one file-private Long constant, COUNTDOWN_DELAY, set to 650.
 */
package ru.ralnotra.android.feature.bigfest.secret

private const val COUNTDOWN_DELAY = 650L
