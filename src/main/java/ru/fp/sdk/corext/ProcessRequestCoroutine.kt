/*
 * Coroutine body that hands one ProcessRequest to the module's ValueStore with
 * RequestOrigin.DEFAULT and completes with n8i.a. invoke always starts a fresh copy, built by
 * create, at label 0.
 */
package ru.fp.sdk.corext

import unnamed.ghe
import unnamed.hx3
import unnamed.l8f
import unnamed.n04
import unnamed.n8i
import unnamed.p04
import unnamed.q7h
import unnamed.tx6

class ProcessRequestCoroutine(
    val io: RequestModule,
    val request: ProcessRequest,
    hx: hx3
) : q7h(2, hx), tx6 {

    var label = 0

    override fun create(value: Any?, hx: hx3): hx3 = ProcessRequestCoroutine(io, request, hx)
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n04, p2 as hx3) as ProcessRequestCoroutine).invokeSuspend(n8i.a)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                l8f.b(result)
                val valueStore = io.valueStore.value as ValueStore
                label = 1
                // If process suspends, the marker is returned, and the later resume lands in label
                // 1, which only checks the result before completing.
                if (valueStore.process(request, RequestOrigin.DEFAULT, this) === p04.COROUTINE_SUSPENDED) {
                    return p04.COROUTINE_SUSPENDED
                }
            }
            1 -> l8f.b(result)
            else -> {
                ghe.a("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return n8i.a
    }
}
