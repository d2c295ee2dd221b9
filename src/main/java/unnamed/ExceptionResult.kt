/*
 * A TypedTag at the given index that also carries a Throwable.
 */
package unnamed

public class ExceptionResult<T>(
    index: Int,
    @JvmField val exception: Throwable
) : TypedTag<T>(index)
