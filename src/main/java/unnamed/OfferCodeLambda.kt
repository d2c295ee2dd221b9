/*
 * Coroutine body that fetches an offer code through the repository's API. invoke builds a fresh
 * instance via create, with the same repository and code, and runs it at once. invokeSuspend
 * checks the incoming result with l8f.b and returns the API call's value directly. No label is
 * kept, so there is no resume point.
 */
package unnamed

@ac4(c = "ru.ralnotra.android.repository.offers.impl.OffersRepositoryImpl\$getOfferCode\$2", f = "OffersRepositoryImpl.kt", l = [], m = "invokeSuspend")
class OfferCodeLambda(
    @JvmField val repository: OffersRepositoryImpl,
    @JvmField val code: String,
    completion: hx3<in OfferCodeLambda>?
) : q7h(2, completion), tx6<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: hx3<*>): hx3<n8i> {
        return OfferCodeLambda(this.repository, this.code, completion as hx3<in OfferCodeLambda>) as hx3<n8i>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as n04, p2 as hx3<*>) as OfferCodeLambda).invokeSuspend(n8i.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        l8f.b(result)
        return this.repository.api.getOfferCode(this.code)
    }
}
