package unnamed

import kotlin.jvm.internal.Lambda

// Tells whether the item is a CalendarEvent; the list and the index are only checked.
class IsSameItemPredicate(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, Any?, Any?, Boolean> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Boolean {
        // Throws ClassCastException unless p1 is a List and p2 a Number.
        val list = p1 as List<*>
        (p2 as Number).toInt()
        return p0 is CalendarEvent
    }
}
