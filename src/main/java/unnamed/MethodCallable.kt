/*
 * Adapts a reflective Method to MemberCallable. member always reports null, and returnType is the
 * raw return class.
 */
package unnamed

import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Type

abstract class MethodCallable(
  @JvmField val method: Method,
  parameterTypes: List<Type>,
) : MemberCallable {
  final override val member: Member? get() = null
  final override val parameterTypes = parameterTypes
  final override val returnType: Type = method.returnType

  class InstanceMethodCallable(
    method: Method,
    @JvmField val receiver: Any?,
  ) : MethodCallable(method, method.genericParameterTypes.toList()), BoundCallable {
    /**
     * Passes every argument to the method and invokes it on the bound receiver.
     */
    override fun call(args: Array<out Any?>): Any? {
      checkArgCount(args)
      return method.invoke(receiver, *args)
    }
  }

  class StaticMethodCallable(
    method: Method,
    parameterTypes: List<Type>,
  ) : MethodCallable(method, parameterTypes) {
    override fun call(args: Array<out Any?>): Any? {
      checkArgCount(args)
      // Uses args[0] as the invocation target and the remaining args as parameters. A
      // single-element args gives an empty parameter array.
      return method.invoke(args[0], *args.sliceArray(1..<args.size))
    }
  }
}
