package unnamed

import kotlin.jvm.internal.Lambda
import android.view.ViewGroup
import androidx.compose.ui.node.e

class ModeFunction(arity: Int, val mode: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {
    companion object {
        @JvmField
        val viewGroupFactory = ModeFunction(1, 0)

        @JvmField
        val focusCheck = ModeFunction(1, 1)
    }

    /**
     * Mode 0 expects a ViewGroup and returns its inflater. Any other mode expects an e and returns
     * a Boolean.
     */
    override fun invoke(conditionInput: Any?): Any? {
        return when (mode) {
            0 -> ViewInflaterUtils.inflaterFor(conditionInput as ViewGroup)
            else -> {
                val fullConfig = (conditionInput as e).h()
                // False if h() is null, the config is not merging, or markerKey is absent.
                fullConfig != null && fullConfig.isMerging && fullConfig.properties.contains(PropertyKeys.markerKey)
            }
        }
    }
}
