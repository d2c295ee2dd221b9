/*
 * Chooses one of three actions by kind and applies it to a stored target and the argument: sizing
 * a divider row, enabling a button or filtering offers by category. Target and argument are cast
 * to the types that kind expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.util.TypedValue
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.apegroup.mcdonaldsrussia.R

import kotlin.math.roundToInt

import ru.ralnotra.android.common.model.Result

class ViewUpdateFunction : Function1<Any?, Any?> {

    private val target: Any?
    private val kind: Int

    /**
     * Stores the category as the target with kind 2, the filter branch.
     */
    constructor(repository: OffersRepositoryImpl, category: String?) : this(category, 2)

    constructor(target: Any?, kind: Int) {
        this.target = target
        this.kind = kind
    }

    override fun invoke(t1: Any?): Any? {
        return when (kind) {
            0x00 -> {
                compute0(target as BindingFragment, t1 as List<*>)
            }
            0x01 -> {
                compute1(target as ButtonBinding, t1 as Boolean)
            }
            else -> {
                // Every kind other than 0 and 1 lands here.
                compute2(target as String?, t1 as Result<*>)
            }
        }
    }

    private fun compute0(binding: BindingFragment, list: List<*>) {
        val divider: DividerDetail = binding.item as DividerDetail
        // Unit 1 is COMPLEX_UNIT_DIP, so heightDP becomes pixels; e.g. 8 dp at density 2.0 gives
        // 16 px.
        val height = TypedValue.applyDimension(1, divider.heightDP, binding.host.resources.displayMetrics).roundToInt()
        val itemView = binding.view
        itemView.setBackgroundResource(R.color.white)
        // Layout params change only when the height differs, which avoids a needless relayout.
        if (itemView.layoutParams.height != height) {
            itemView.updateLayoutParams<ViewGroup.LayoutParams> { this.height = height }
        }
    }

    private fun compute1(binding: ButtonBinding, disabled: Boolean) {
        // A true argument disables the button.
        binding.button.isEnabled = !disabled
    }

    private fun compute2(category: String?, result: Result<*>) =
        OffersRepositoryImpl.filterByCategory(category, result)
}
