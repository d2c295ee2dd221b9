/*
 * Immutable ShapeNode value that holds a named style. It keeps the paragraph specs, two optional
 * brush styles with their weights, a width, start and end modes, and limit, start, end and offset
 * values. equals and hashCode cover the same fourteen properties, so equal instances hash alike in
 * sets and maps.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
internal class TextStyleParams(
    val name: String,
    val specs: List<ParagraphStyleSpec>,
    val styleType: Int,
    val primaryStyle: BrushStyle?,
    val primaryWeight: Float,
    val secondaryStyle: BrushStyle?,
    val secondaryWeight: Float,
    val width: Float,
    val startMode: Int,
    val endMode: Int,
    val limit: Float,
    val start: Float,
    val end: Float,
    val offset: Float,
) : ShapeNode() {

    /**
     * Requires exactly the same class, so a subclass instance is never equal. The cheap reference
     * and scalar checks run first, and the specs list is compared last.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || TextStyleParams::class.java != other.javaClass) return false
        val textStyleParams = other as TextStyleParams
        if (!Intrinsics.areEqual(name, textStyleParams.name)) return false
        if (!Intrinsics.areEqual(primaryStyle, textStyleParams.primaryStyle)) return false
        // Float fields use IEEE comparison, so a NaN never equals another NaN, while 0f and -0f
        // compare equal.
        if (primaryWeight != textStyleParams.primaryWeight) return false
        if (!Intrinsics.areEqual(secondaryStyle, textStyleParams.secondaryStyle)) return false
        if (secondaryWeight != textStyleParams.secondaryWeight || width != textStyleParams.width || startMode != textStyleParams.startMode || endMode != textStyleParams.endMode || limit != textStyleParams.limit || start != textStyleParams.start || end != textStyleParams.end || offset != textStyleParams.offset || styleType != textStyleParams.styleType) return false
        return Intrinsics.areEqual(specs, textStyleParams.specs)
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in this order: name, specs, primary style and
        // weight, secondary style and weight, width, the two modes, then limit, start, end and
        // offset. A null style contributes 0, and styleType is added last without a multiplier.
        val nameHash = HashUtils.combineHash(this.name.hashCode() * 31, 31, this.specs)
        val primaryStyle = this.primaryStyle
        val primaryHash = HashCombiner.combineHash(
            (nameHash + (primaryStyle?.hashCode() ?: 0)) * 31,
            31,
            primaryWeight
        )
        val secondaryStyle = this.secondaryStyle
        val secondaryHash = HashCombiner.combineHash(
            HashCombiner.combineHash(
                (primaryHash + (secondaryStyle?.hashCode() ?: 0)) * 31,
                31,
                secondaryWeight
            ),
            31,
            width
        )
        val startHash = IntHashCombiner.combineHash(startMode, secondaryHash, 31)
        val tailHash = HashCombiner.combineHash(
            HashCombiner.combineHash(
                HashCombiner.combineHash(
                    HashCombiner.combineHash(
                        IntHashCombiner.combineHash(endMode, startHash, 31),
                        31,
                        limit
                    ),
                    31,
                    start
                ),
                31,
                end
            ),
            31, offset
        )
        return Integer.hashCode(styleType) + tailHash
    }
}
