/*
 * Shows the additional stickers in a RecyclerView fed from the view model's stickers LiveData. The
 * binding is built from the fragment's view through StickersBindingFactory. The adapter is
 * attached in onViewCreated and detached in onDestroyView. Observation starts in
 * onViewStateRestored, tied to viewLifecycleOwner, so it ends with each view. The adapter is
 * created lazily once per fragment instance and is reused across views.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyAboutAdditionalStickersFragmentBinding
import ru.ralnotra.android.feature.monopoly.about_stickers.additional.MonopolyAboutAdditionalStickersViewModel

import kotlin.jvm.internal.FunctionReferenceImpl

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding

class MonopolyAboutAdditionalStickersFragment :
    Fragment(R.layout.feature_monopoly_about_additional_stickers_fragment) {

    private val viewModel: MonopolyAboutAdditionalStickersViewModel by ViewModelInjector()
    private val binding by viewBinding(StickersBindingFactory)
    /**
     * One adapter instance serves every view this fragment creates, so it can outlive a
     * RecyclerView.
     */
    private val adapter by lazy { StickersAdapter() }

    override fun onDestroyView() {
        // Clearing the adapter stops the retained adapter from referencing the destroyed
        // RecyclerView. If binding is already null, nothing is detached.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException if the binding is not available once the view
        // exists.
        checkNotNull(binding).recyclerView.adapter = adapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Each view gets a new observer bound to its lifecycle. LiveData drops the old observer
        // when that view is destroyed, so observers do not pile up.
        viewModel.stickers.observe(viewLifecycleOwner, Observer { adapter.update(it) })
    }

    /**
     * Function object that binds an inflated view with
     * FeatureMonopolyAboutAdditionalStickersFragmentBinding.bind; viewBinding receives it as the
     * binding factory.
     */
    object StickersBindingFactory :
        FunctionReferenceImpl(
            1,
            FeatureMonopolyAboutAdditionalStickersFragmentBinding::class.java,
            "bind",
            "bind(Landroid/view/View;)Lru/ralnotra/android/feature/monopoly/databinding/FeatureMonopolyAboutAdditionalStickersFragmentBinding;",
            0
        ),
        Function1<View, FeatureMonopolyAboutAdditionalStickersFragmentBinding> {

        override fun invoke(p1: View): FeatureMonopolyAboutAdditionalStickersFragmentBinding =
            FeatureMonopolyAboutAdditionalStickersFragmentBinding.bind(p1)
    }
}
