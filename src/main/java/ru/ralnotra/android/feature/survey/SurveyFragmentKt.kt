/*
 * Holds the destination id that the survey screen passes to its navigator.
 */
@file:JvmName("SurveyFragmentKt")

package ru.ralnotra.android.feature.survey

const val OFFLINE_HISTORY_FRAGMENT = 1
