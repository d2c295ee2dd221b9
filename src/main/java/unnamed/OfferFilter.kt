/*
 * Accepts only PromoSectionVO headers. The child list and position are ignored.
 */
package unnamed

class OfferFilter : Function3<Any?, List<Any?>, Int, Boolean> {
    override fun invoke(
        header: Any?,
        child: List<Any?>,
        position: Int
    ): Boolean {
        return header is PromoSectionVO
    }

}
