/*
 * Doubles both float halves packed in ty.b() and passes them to ty4.C, along with position, a zero
 * pair, 180, 180 and true.
 */
package unnamed

class ScaledDrawAction(@JvmField val position: Long) : (ty4) -> Unit {
    override fun invoke(ty: ty4) {
        val l = (0.0f.toRawBits().toLong() shl 32) or 0.0f.toRawBits().toLong()
        val g = (ty.b() shr 32).let { Float.fromBits(it.toInt()) } * 2.0f
        val g2 = (ty.b() and 0xFFFFFFFF).let { Float.fromBits(it.toInt()) } * 2.0f
        val l2 = (g.toRawBits().toLong() shl 32) or (g2.toRawBits().toLong() and 0xFFFFFFFF)
        ty4.C(ty, position, 180.0f, 180.0f, true, l, l2, 0.0f, null, 960)
    }
}
