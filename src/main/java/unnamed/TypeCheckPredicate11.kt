package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate11(`arity`: Int, private val opcode: Int) : Lambda<Any?>(`arity`), Function3<Any?, Any?, Any?, Boolean> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Boolean {
        p2 as List<Any?>
        var `value`: Boolean
        (p3 as Number).toInt()
        // Opcode 0 tests for AdventStart, any other value for OrderingStart; p2 and p3 are only
        // cast, so wrong types throw.
        when (opcode) {
        0 -> value = p1 is StartDataItem.AdventStart
        else -> value = p1 is StartDataItem.OrderingStart
        }
        return value
    }
}
