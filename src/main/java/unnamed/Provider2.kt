/*
 * Provider exposing three untyped values through first, second and third.
 */
package unnamed

interface Provider2<out T> {

    fun first(): Any?

    fun second(): Any?

    fun third(): Any?
}
