/*
 * A predicate that is true for any non-null argument and false for null.
 */
package ru.ralnotra.android.common.util

object InstanceFilter : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        return p1 is Any
    }
}
