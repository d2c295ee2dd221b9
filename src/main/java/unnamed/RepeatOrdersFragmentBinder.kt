/*
 * Binds a root view to FeatureOrderingRepeatOrdersFragmentBinding by finding the compose view, the
 * toolbar and the toolbar title among its children. If any of them is absent it throws a
 * NullPointerException that names the missing resource. It also acts as a one-argument function
 * reference to the binding's bind method, so it can be passed where a View-to-binding function is
 * expected, as the fragment's viewBinding delegate does.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R

internal object RepeatOrdersFragmentBinder : FunctionReferenceImpl(
    1,
    FeatureOrderingRepeatOrdersFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lru/ralnotra/android/feature/ordering/databinding/FeatureOrderingRepeatOrdersFragmentBinding;",
    0
), Function1<View, FeatureOrderingRepeatOrdersFragmentBinding?> {
    override fun invoke(p1: View): FeatureOrderingRepeatOrdersFragmentBinding? {
      val __fields = p1
      // Reassigned before each lookup, so the error names the id that failed.
      var __id: Int

      __id = R.id.compose_view
      val composeView: ComposeView = ViewBindings.findChildViewById<ComposeView>(__fields, __id) ?: throw missingViewError(__fields, __id)

      __id = R.id.toolbar
      val toolbar: Toolbar = ViewBindings.findChildViewById<Toolbar>(__fields, __id) ?: throw missingViewError(__fields, __id)

      // the title view only has to be present; the binding does not keep it
      __id = R.id.toolbar_title
      ViewBindings.findChildViewById<AppCompatTextView>(__fields, __id) ?: throw missingViewError(__fields, __id)

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return FeatureOrderingRepeatOrdersFragmentBinding(__fields as ConstraintLayout, composeView, toolbar)
        }

    private fun missingViewError(view: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
