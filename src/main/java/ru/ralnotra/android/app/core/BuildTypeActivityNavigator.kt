/*
 * Abstract base that takes a Context but declares no members and keeps no property.
 */
package ru.ralnotra.android.app.core

import android.content.Context

abstract class BuildTypeActivityNavigator(
    context: Context
)
