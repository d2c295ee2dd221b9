/*
 * Holds one unary function whose behaviour depends on kind. With 0, it shows a resource string in
 * the feedback error view and reports where that view sits to a dispatcher. With any other value,
 * it wraps a cart holder's payload in a liveData builder. first and second are cast to different
 * types in each branch, so each instance needs the pair that matches its kind.
 */
package unnamed

import android.widget.TextView
import androidx.lifecycle.liveData
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.ui.ResourceString
import kotlin.reflect.KProperty

// Shared lambda body; kind selects the error-text binder (0) or the bound-data live data factory.
class ResourceTextBinder2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val feedback = first as FeedbackBinding
                val dispatcher = second as ActionDispatcher10
                val string = p1 as ResourceString
                val n: Array<KProperty<*>> = FeedbackFragment.viewBindingDelegates
                ViewUtils.reset(feedback.resetTarget, null)
                val errorView: TextView = feedback.errorText
                // 0 is View.VISIBLE.
                errorView.setVisibility(0)
                errorView.setText(string.resId)
                val top = feedback.outerLayout.top
                // Reports the error's vertical offset within the outer layout.
                dispatcher.invoke(feedback.innerLayout.top + top)
                return Unit
            }
            else -> {
                val scope = first as ScreenDependencies2
                val label = second as String
                val cartData = p1 as CartDataHolder
                // A payload that is not BoundData throws ClassCastException here.
                val boundData: BoundData<*> = cartData.payload as BoundData<*>
                return liveData(block = BoundOfferSource(boundData, scope, label, null))
            }
        }
    }
}
