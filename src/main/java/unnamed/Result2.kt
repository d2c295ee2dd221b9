/*
 * Serializable box holding either a success value or a Failure wrapping a throwable; the companion
 * helpers test and unwrap a raw stored value.
 */
package unnamed

import java.io.Serializable

class Result2<out T>(@JvmField val value: Any?) : Serializable {

    class Failure(@JvmField val exception: Throwable) : Serializable {

        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    /**
     * Equality goes by the stored value, so two results holding failures with equal exceptions are
     * equal; a null success hashes to 0.
     */
    override fun equals(other: Any?): Boolean = other is Result2<*> && value == other.value

    override fun hashCode(): Int = value?.hashCode() ?: 0

    override fun toString(): String = if (value is Failure) value.toString() else "Success($value)"

    companion object {

        @JvmStatic
        fun isFailure(result: Any?): Boolean = result is Failure

        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? = (result as? Failure)?.exception
    }
}
