/*
 * Fragment that inflates the catalog product info layout and reports fixed callback flags:
 * enabled, attached, always visible, not transparent, back not handled; both hooks do nothing.
 */
package unnamed

import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R

class CatalogProductInfoFragment : Fragment(R.layout.feature_catalog_product_info), ChildFragmentCallbacks {
    override val isEnabled: Boolean = true

    override fun onHidden() {
    }

    override val isAttached: Boolean = true

    override val isAlwaysVisible: Boolean = true

    override val isTransparent: Boolean = false

    override val isBackHandled: Boolean = false

    override fun onDestroyHook() {
    }
}
