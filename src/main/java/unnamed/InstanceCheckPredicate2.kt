package unnamed

import kotlin.jvm.internal.Lambda
class InstanceCheckPredicate2(num: Int) : Lambda<Any?>(num), Function3<Any?, Any?, Any?, Boolean> {

    override fun invoke(data: Any?, previous: Any?, index: Any?): Boolean {
        // Only data decides the result; these casts throw if previous or index have other types.
        previous as List<*>
        (index as Number).toInt()

        return data is StartDataItem.LoyaltyStart
    }
}
