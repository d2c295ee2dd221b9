/*
 * Abstract suspending call from params P to a non-null result T.
 */
package ru.ralnotra.android.common.model

@Deprecated(message = "")
abstract class UseCase<in P, out T>() where T : Any {

    abstract suspend operator fun invoke(params: P): T
}
