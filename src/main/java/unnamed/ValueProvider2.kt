/*
 * Declares one factory method returning an AnimationSpecState; no member uses the type parameter
 * T.
 */
package unnamed

interface ValueProvider2<T> {
    fun createValue(): AnimationSpecState
}
