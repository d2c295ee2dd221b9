package unnamed

import kotlin.jvm.internal.Lambda
class EligibilityPredicate(arity: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Boolean> {
    /**
     * Only p1's type decides. p2 and p3 are cast anyway, so wrong types throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        p2 as List<*>
        (p3 as Number).toInt()

        return p1 is OrderFeedbackButtonItem
    }
}
