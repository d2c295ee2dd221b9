/*
 * Twenty functions under different names all share one body. The return type Nothing lets a Kotlin
 * call stand where any type is expected, such as the last branch of an expression, and JvmStatic
 * makes each a plain static method for Java callers.
 */
package unnamed

/**
 * The `else` branch of an exhaustive `when` over a sealed type, which the compiler ends with
 * `throw NoWhenBranchMatchedException()`: each of these names throws it, so the code after a call
 * never runs.
 */
object NoWhenBranchFailures {

    /**
     * None takes an argument, so the exception carries no message; the name picked only changes
     * the method shown in the stack trace.
     */
    @JvmStatic
    fun fail(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun failUnmatchedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noMatchingBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun onNoBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun onUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun report(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportError(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnexpected(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnexpectedState(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnknownType(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun reportUnreachable(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun throwNoWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedState(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic
    fun unexpectedValue(): Nothing = throw NoWhenBranchMatchedException()

    /**
     * Adding another name needs only the same one-line body; callers depend on the name, not on
     * any state, as the object holds none.
     */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
