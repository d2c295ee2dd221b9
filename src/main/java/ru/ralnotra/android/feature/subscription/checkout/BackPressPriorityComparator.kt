/*
 * Orders back-press interceptors by descending priority, so a sort puts the highest priority
 * first.
 */
package ru.ralnotra.android.feature.subscription.checkout

import ru.ralnotra.android.common.coupling.BackPressInterceptor

class BackPressPriorityComparator : Comparator<BackPressInterceptor> {
    override fun compare(first: BackPressInterceptor, second: BackPressInterceptor): Int =
        compareValues(second.priority, first.priority)
}
