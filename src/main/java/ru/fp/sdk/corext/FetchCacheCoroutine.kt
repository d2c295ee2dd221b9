/*
 * Coroutine body that fetches one cache entry. It builds a CacheRequest from cacheKey and
 * cachePath and reads the base URL from the store's apiConfig along with the CacheRepository. It
 * then runs a FetchAudio block through n02.h with xe4.a. The fetched value is not kept, and the
 * body completes with n8i.a either directly or after resuming at label 1.
 */
package ru.fp.sdk.corext

import unnamed.ghe
import unnamed.hx3
import unnamed.l8f
import unnamed.n02
import unnamed.n04
import unnamed.n8i
import unnamed.p04
import unnamed.q7h
import unnamed.qf4
import unnamed.qt4
import unnamed.tx6
import unnamed.xe4

class FetchCacheCoroutine(
    val cacheKey: String,
    val cachePath: String,
    hx: hx3,
    val store: CacheModule
) : q7h(2, hx), tx6 {
    var label = 0

    override fun create(value: Any?, hx: hx3): hx3 = FetchCacheCoroutine(cacheKey, cachePath, hx, store)
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as n04, p2 as hx3) as FetchCacheCoroutine).invokeSuspend(n8i.a)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                l8f.b(result)
                val request = CacheRequest(cacheKey, cachePath)
                val api = (store.apiConfig.value as ApiConfig).baseUrl
                val repository = store.repository.value as CacheRepository
                // Set before the call so that a suspended n02.h resumes into the branch that only
                // checks the result and then completes.
                label = 1
                val fetchAudio = FetchAudio(repository, api, request, null)
                val io: qf4 = qt4.a
                val fetched = n02.h(xe4.a, fetchAudio, this)
                if (fetched === p04.COROUTINE_SUSPENDED) return p04.COROUTINE_SUSPENDED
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
