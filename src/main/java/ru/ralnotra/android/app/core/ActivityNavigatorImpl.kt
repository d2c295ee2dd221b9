/*
 * Concrete navigator that hands its Context to BuildTypeActivityNavigator and adds nothing.
 */
package ru.ralnotra.android.app.core

import android.content.Context

class ActivityNavigatorImpl(
    context: Context
) : BuildTypeActivityNavigator(context)
