/*
 * Holds a fixed set of paired and composed function objects, built once when the object is first
 * used. It also holds a color saver pair and a helper that turns a nullable value into saveable
 * form.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope

import kotlin.Function2
object LayoutModifierPairs {
    init {
        val currentName2Length = PairedFunctionAdapter(KeyTransform(), IdentityMapper(0))
    }

    /**
     * Properties and init blocks run in textual order on first access to the object, so each pair
     * is built a single time and shared afterwards.
     */
    val startPadding2 = PairedFunctionAdapter(ItemListMapper(), PaymentMethodMapper(2))
    val alignHorizontalLineTo = PairedFunctionAdapter(TextArgumentMapper(), ArgumentParser())
    val value = PairedFunctionAdapter(ArrayArgumentMapper(), ArrayMapper(2))
    val bottomPadding = PairedFunctionAdapter(PairFunction(1), ResultOrListMapper(1))
    val horizontalSlot = PairedFunctionAdapter(PairFilterMapper(), ResultOrListConverter(1))
    val alignCenter = PairedFunctionAdapter(ArgsArrayFunction(), ArgsFlattener(0))
    val size = PairedFunctionAdapter(SettingsItemsMapper(), BindTypeMapper(1))
    val widthIn = PairedFunctionAdapter(ViewBinderFactory4(2), ResponseMapper(1))
    val widthIn2 = PairedFunctionAdapter(ValueArrayBuilder(), ProductListMapper(0))
    val width = PairedFunctionAdapter(ItemListBuilder(), ResultNameMapper(1))
    val currentValue = PairedFunctionAdapter(PairToArrayFunction(), OnboardingProvider(1))
    val currentAndroidXBranchThere = PairedFunctionAdapter(SingleArgumentMapper(), ListPairMapper())
    val alignContext = PairedFunctionAdapter(LineBreakMapper(), ValueConverter(1))
    val androidXBranchEntry = PairedFunctionAdapter(ArrayFlattener(0), ValueNodeMapper(1))

    init {
        val top = PairedFunctionAdapter(ItemMatchSelector(), ItemMatchMapper(1))
    }

    val targetTypeParameter = PairedFunctionAdapter(ListSizeMapper(0), ListRangeMapper(0))
    /**
     * Pairs SaveTextUnit with RestoreTextUnit, so a value saved by the first can be read back by
     * the second.
     */
    val textUnitSaver = ComposedFunction(SaveTextUnit, RestoreTextUnit)
    val ANDROIDX_BRANCH__SYSTEM_INDEX = ComposedFunction(TimestampPairFactory(), ResultMapper2(3))
    val sizeComposedFunction = ComposedFunction(SizeToFloats(), ColorMapper(2))
    val constraints = PairedFunctionAdapter(ItemMapper3(), SizeLimitMapper(3))
    val widthDp = PairedFunctionAdapter(OffsetPairFactory(), ValidityMapper(1))
    val sizeIn = PairedFunctionAdapter(InsetPairFactory(), ResultMapper7(3))

    /**
     * Saves an unspecified color as false and any other color as its ARGB int, so the saved form
     * is either a Boolean or an Int.
     */
    object SaveTextUnit : Function2<SaverScope, PackedColor, Any> {
        override fun invoke(saver: SaverScope, value: PackedColor): Any =
            if (value.isUnspecified) false else value.toArgb()
    }

    /**
     * Reverses SaveTextUnit: false restores Unspecified, and any other value must be an Int or the
     * cast fails.
     */
    object RestoreTextUnit : Function1<Any?, PackedColor?> {
        override fun invoke(value: Any?): PackedColor? =
            if (value == false) PackedColor.Unspecified else Color(value as Int)
    }

    /**
     * Null input and a null result from toSaveable both become false, so false marks a missing
     * value. For example, a null value returns false without calling the saver.
     */
    @JvmStatic
    fun <T : SaveableConverter<A, B>, A, B> saveValue(
        value: A?,
        saver: T,
        scope: SaverScope
    ) : Any {
        return if (value != null) saver.toSaveable(scope, value) ?: false else false
    }
}
