/*
 * A LongMapping whose convert returns its input unchanged.
 */
package unnamed

internal class IdentityLongMapping(
    source: ColorSpace2,
    destination: ColorSpace2,
    offset: Int,
): LongMapping(
    source,
    destination,
    offset,
) {

    override fun convert(r: Long): Long {
        return r
    }
}
