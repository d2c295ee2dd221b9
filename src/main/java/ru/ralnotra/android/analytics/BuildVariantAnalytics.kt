/*
 * Supplies this build variant's Analytics list: one McFirebaseAnalytics built from the context.
 */
package ru.ralnotra.android.analytics

import android.content.Context

internal fun createBuildVariantAnalytics(context: Context): List<Analytics> =
    listOf(McFirebaseAnalytics(context))
