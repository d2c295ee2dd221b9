/*
 * Serializer support for ArrayList built from an element serializer: the builder is the ArrayList
 * itself, created empty, filled by index inserts and counted by its size.
 */
package unnamed

import java.util.ArrayList
import java.util.Objects

class ArrayListAdapter<E>(elementSerializer: KSerializer) : ArrayOpsBase<E>(elementSerializer) {
	val elementDescriptorHolder = ArrayListTypeInfo(Objects.requireNonNull(elementSerializer.descriptor))

	public override val descriptor: SerialDescriptor get() = elementDescriptorHolder

	public override fun toResult(builder: Any?): ArrayList<E> = throw NullPointerException()

	public override fun insertAt(index: Int, into: ArrayList<E>?, value: E) {
		// ArrayList.add shifts later elements right; the index must lie in 0..size or it throws
		// IndexOutOfBoundsException.
		into!!.add(index, value)
	}

	public override fun builderSize(builder: ArrayList<E>): Int = builder.size

	/**
	 * Reuses the given list as the builder without copying; a null result fails at the !! check.
	 */
	public override fun toBuilder(result: ArrayList<E>?): ArrayList<E> = result!!

	public override fun createBuilder(): ArrayList<E> = ArrayList()
}
