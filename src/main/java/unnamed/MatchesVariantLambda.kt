package unnamed

import kotlin.jvm.internal.Lambda
class MatchesVariantLambda(arity : Int) : Lambda<Any?>(arity),(Any?,List<MonopolyItem2>,Int) -> Boolean{

    /**
     * Matches only product entries; the list and position arguments are ignored.
     */
    override fun invoke(p1: Any?, p2: List<MonopolyItem2>, p3: Int): Boolean {
        return p1 is MonopolyItem2.MonopolyProduct
    }
}
