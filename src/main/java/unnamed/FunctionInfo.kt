/*
 * Interface adding operator, infix, external and inline flags to a callable function description,
 * and restating its suspend flag.
 */
package unnamed

import kotlin.jvm.internal.FunctionBase

interface FunctionInfo<out R : Any> : ReflectCallable<R>, FunctionBase<R> {
    val isOperator: Boolean
    val isInfix: Boolean
    val isExternal: Boolean
    val isInline: Boolean
    override val isSuspend: Boolean
}
