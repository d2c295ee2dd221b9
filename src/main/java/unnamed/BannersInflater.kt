/*
 * Inflates the horizontal banners block layout for a parent without attaching it, and wraps the
 * root RecyclerView as both fields of a BindingRootView.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R

object BannersInflater : (LayoutInflater, ViewGroup) -> BindingRootView {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): BindingRootView {
        val view: View? = inflater.inflate(R.layout.feature_banners_horizontal_block_item, parent, false)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The layout's root must be a RecyclerView, or this cast throws.
        view as RecyclerView
        return BindingRootView(view, view)
    }
}
