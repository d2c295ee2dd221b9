/*
 * Coroutine body that passes delayMillis to kh4.b, then calls o04.d on its scope and
 * JobRunner.finish on target with force. invoke builds a fresh instance through create, which
 * stores the scope argument, and starts it at label 0. Label 1 is where the body resumes after a
 * suspension.
 */
package ru.fp.sdk.corext

import unnamed.ghe
import unnamed.hx3
import unnamed.kh4
import unnamed.l8f
import unnamed.n04
import unnamed.n8i
import unnamed.o04
import unnamed.p04
import unnamed.q7h
import unnamed.tx6

class DelayedCacheCleanup(
    val delayMillis: Long,
    val target: JobRunner,
    val force: Boolean,
    hx: hx3
) : q7h(2, hx), tx6 {

    var label = 0
    /**
     * Set by create and kept across the suspension, so the run resumed at label 1 can still read
     * it.
     */
    var scope: Any? = null

    override fun create(value: Any?, hx: hx3): hx3 = DelayedCacheCleanup(delayMillis, target, force, hx).apply {
        scope = value
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n04, p2 as hx3) as DelayedCacheCleanup).invokeSuspend(n8i.a)

    override fun invokeSuspend(result: Any?): Any? {
        val cleanupScope: n04
        when (label) {
            0 -> {
                l8f.b(result)
                cleanupScope = scope as n04
                scope = cleanupScope
                label = 1
                if (kh4.b(delayMillis, this) === p04.COROUTINE_SUSPENDED) return p04.COROUTINE_SUSPENDED
            }
            1 -> {
                cleanupScope = scope as n04
                l8f.b(result)
            }
            else -> {
                ghe.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached from both branches, so the cleanup runs once whether or not kh4.b suspended.
        o04.d(cleanupScope)
        JobRunner.finish(target, force, 4)
        return n8i.a
    }
}
