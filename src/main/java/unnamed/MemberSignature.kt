/*
 * Builds a string describing a reflected member, either in the form <init>(...)V or as a
 * prerendered text. Each subclass builds describe from a different source: one method, a class's
 * declared methods sorted by name, a constructor's parameter types, or a ConcatPairKey rendered
 * once when the object is built.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method

sealed class MemberSignature {
  abstract fun describe(): String

  class SingleMethodSignature(val method: Method) : MemberSignature() {
    override fun describe() = MethodDescriber.describe(method)
  }

  class MethodsSignature(responseType: Class<*>) : MemberSignature() {
    /**
     * declaredMethods comes back in no fixed order, so sorting by name makes the joined output
     * repeatable; sortedWith is stable, so overloads that share a name keep the relative order
     * reflection gave them.
     */
    val methods: List<Method> =
        responseType.declaredMethods.sortedWith(MethodNameComparator())

    override fun describe() =
        methods.joinToString(
            prefix = "<init>(",
            postfix = ")V",
            separator = "",
            transform = MethodToTypeMapper
        )

    class MethodNameComparator : Comparator<Method> {
      override fun compare(a: Method, b: Method): Int =
          compareValues(a.name, b.name)
    }
  }

  class ConstructorSignature(val constructor: Constructor<*>) : MemberSignature() {
    override fun describe() =
        constructor.parameterTypes.joinToString(
            separator = "",
            prefix = "<init>(",
            postfix = ")V",
            transform = ClassToTypeMapper
        )
  }

  class GetterSignature(val descriptor: ConcatPairKey) : MemberSignature() {
    private val signature = descriptor.render()

    override fun describe() = signature
  }
  class SetterSignature(val descriptor: ConcatPairKey) : MemberSignature() {
    private val signature = descriptor.render()

    override fun describe() = signature
  }
}
