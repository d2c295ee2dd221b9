/*
 * Fragment whose view is the spay_layout_empty layout, inflated with the fragment's own
 * layoutInflater and no parent, then cast to FrameLayout, so any other root type fails with
 * ClassCastException.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R

class EmptyStateFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(R.layout.spay_layout_empty, null, false)
            ?: throw NullPointerException("rootView")
        return rootView as FrameLayout
    }

}
