/*
 * Function that ignores its input and always returns a PackedIntSize built from 0L.
 */
package unnamed

object ZeroLongFactory : Function1<PackedIntSize, PackedIntSize> {
    override fun invoke(p1: PackedIntSize): PackedIntSize {
        return PackedIntSize(0L)
    }
}
