/*
 * Reports whether an object is an AdapterItem, ignoring the generics list and flags.
 */
package unnamed

class TypeCheckLambda2 : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(obj: Any?, generics: List<Any?>, flags: Int): Boolean =
        obj is AdapterItem
}
