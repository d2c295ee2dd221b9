/*
 * Color set for an icon, with surface and symbol colors stored as Long values. The secondary
 * constructor takes three colors and derives the rest. Fade variants come from
 * ColorContrast.darken, the ghost surface from surfaceTint at 0.15f through ka3.b, and both
 * inverse slots from ka3.c. equals compares each of the eight fields with ka3.c, hashCode folds
 * them with 31, and toString prints each through ka3.i. The Light and Dark presets are built from
 * fixed values.
 */
package unnamed

class IconColors(
    @JvmField val surfaceTint: Long,
    @JvmField val surfaceFade: Long,
    @JvmField val surfaceGhost: Long,
    @JvmField val surfaceInverse: Long,
    @JvmField val symbolDefault: Long,
    @JvmField val symbolTint: Long,
    @JvmField val symbolFade: Long,
    @JvmField val symbolInverse: Long
) {
    /**
     * All three inputs default to ka3.g. surfaceFade and surfaceGhost derive from surfaceTint, and
     * symbolFade from symbolTint. symbolDefault is kept as given.
     */
    constructor(surfaceTint: Long = ka3.g, symbolDefault: Long = ka3.g, symbolTint: Long = ka3.g) : this(surfaceTint, ColorContrast.darken(surfaceTint), ka3.b(surfaceTint, 0.15f), ka3.c, symbolDefault, symbolTint, ColorContrast.darken(symbolTint), ka3.c)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IconColors) {
            return false
        }
        return ka3.c(this.surfaceTint, other.surfaceTint) && ka3.c(this.surfaceFade, other.surfaceFade) && ka3.c(this.surfaceGhost, other.surfaceGhost) && ka3.c(this.surfaceInverse, other.surfaceInverse) && ka3.c(this.symbolDefault, other.symbolDefault) && ka3.c(this.symbolTint, other.symbolTint) && ka3.c(this.symbolFade, other.symbolFade) && ka3.c(this.symbolInverse, other.symbolInverse)
    }

    override fun hashCode(): Int {
        // Starts from surfaceTint's hash times 31, then passes 31 and each following field to
        // combineHash. symbolInverse's hash is added last with no further multiplication.
        val resultHash = combineHash(combineHash(combineHash(combineHash(combineHash(combineHash(java.lang.Long.hashCode(this.surfaceTint) * 31, 31, this.surfaceFade), 31, this.surfaceGhost), 31, this.surfaceInverse), 31, this.symbolDefault), 31, this.symbolTint), 31, this.symbolFade)
        return java.lang.Long.hashCode(this.symbolInverse) + resultHash
    }

    override fun toString(): String {
        // Built in two pieces plus a closing parenthesis and joined with no separator, giving
        // IconColors(surfaceTint=..., ..., symbolInverse=...).
        val list = mutableListOf("IconColors(surfaceTint=${ka3.i(this.surfaceTint)}, surfaceFade=${ka3.i(this.surfaceFade)}, surfaceGhost=${ka3.i(this.surfaceGhost)}, surfaceInverse=${ka3.i(this.surfaceInverse)}")
        list.add(", symbolDefault=${ka3.i(this.symbolDefault)}, symbolTint=${ka3.i(this.symbolTint)}, symbolFade=${ka3.i(this.symbolFade)}, symbolInverse=${ka3.i(this.symbolInverse)}")
        list.add(")")
        return list.joinToString("")
    }

    companion object {
        @JvmField
        val Light: IconColors = IconColors(
            surfaceTint = oa3.c(4287315965L),
            surfaceFade = oa3.c(4289760996L),
            surfaceGhost = oa3.b(646660093),
            surfaceInverse = oa3.c(4294967295L),
            symbolDefault = oa3.c(4287315965L),
            symbolTint = oa3.c(4287315965L),
            symbolFade = oa3.c(4289760996L),
            symbolInverse = oa3.c(4294967295L)
        )

        @JvmField
        val Dark: IconColors = IconColors(
            surfaceTint = oa3.c(4287315965L),
            surfaceFade = oa3.c(4289760996L),
            surfaceGhost = oa3.b(646660093),
            surfaceInverse = oa3.c(4294967295L),
            symbolDefault = oa3.c(4287315965L),
            symbolTint = oa3.c(4287315965L),
            symbolFade = oa3.c(4289760996L),
            symbolInverse = oa3.c(4294967295L)
        )
    }
}
