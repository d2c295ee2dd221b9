/*
 * Binds an inflated geo screen layout to FeatureOrderingCatalogGeoFragmentBinding by finding each
 * required child view by id. If any of them is absent it throws a NullPointerException naming that
 * resource. The single BINDER instance is the function the fragment passes to viewBinding.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.apegroup.mcdonaldsrussia.R

class GeoBindingFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    BindingFunction<FeatureOrderingCatalogGeoFragmentBinding> {

    override fun invoke(
        view: View
    ): FeatureOrderingCatalogGeoFragmentBinding {

        val id_btSelect = R.id.btSelect

        // Lookups run in a fixed order, so when several views are missing the error names the
        // first one in that order.
        val btSelect = ViewBindings.findChildViewById<TextView>(view, id_btSelect)
        if (btSelect == null) return fail(view, id_btSelect)

        val id_groupPermission = R.id.groupPermission

        val groupPermission = ViewBindings.findChildViewById<Group>(view, id_groupPermission)
        if (groupPermission == null) return fail(view, id_groupPermission)

        val id_ivGeo = R.id.ivGeo
        val ivGeo = ViewBindings.findChildViewById<ImageView>(view, id_ivGeo)
        if (ivGeo == null) return fail(view, id_ivGeo)
        // The root must be a ConstraintLayout; any other root type fails this cast with a
        // ClassCastException.
        val rootView = view as ConstraintLayout

        val id_tvDescription = R.id.tvDescription
        val tvDescription = ViewBindings.findChildViewById<TextView>(view, id_tvDescription)
        if (tvDescription == null) return fail(view, id_tvDescription)

        val id_tvMessage = R.id.tvMessage
        val tvMessage = ViewBindings.findChildViewById<TextView>(view, id_tvMessage)
        if (tvMessage == null) return fail(view, id_tvMessage)

        val id_tvSettings = R.id.tvSettings
        val tvSettings = ViewBindings.findChildViewById<TextView>(view, id_tvSettings)
        if (tvSettings == null) return fail(view, id_tvSettings)
        return FeatureOrderingCatalogGeoFragmentBinding(
            rootView = rootView,
            btSelect = btSelect,
            groupPermission = groupPermission,
            tvSettings = tvSettings
        )

    }

    /**
     * Returning Nothing lets each lookup write return fail(...) while keeping the binding as the
     * declared result.
     */
    private fun fail(view: View, id: Int): Nothing =
        throw NullPointerException(
            "Missing required view with ID: ".plus(view.resources.getResourceName(id))
        )

    companion object {

        // Arity 1 matches the single View parameter of invoke; one shared instance serves all
        // fragments.
        @JvmField
        public val BINDER: GeoBindingFunction = GeoBindingFunction(
            1,
            FeatureOrderingCatalogGeoFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lru/ralnotra/android/feature/ordering/databinding/FeatureOrderingCatalogGeoFragmentBinding;",
            0
        )
    }
}
