/*
 * A Density that can also be called as a suspend function returning a non-null value.
 */
package unnamed

interface ContinuationRunner : Density {

    suspend operator fun invoke(): Any
}
