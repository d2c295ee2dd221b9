/*
 * Shows the user's street prizes in a list inside a parent fragment, and that parent must
 * implement OnScrollListener. The adapter is built once in onCreate, attached to the RecyclerView
 * in onViewCreated and detached in onDestroyView, so it outlives any recreation of the view.
 * Observers added in onViewStateRestored feed it the loading flag and the prize items. Scroll
 * events go up to the parent, and the parent moves the list through updateContentTranslationY.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.street

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentMyPrizesStreetBinding
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesContent
import ru.ralnotra.android.feature.monopoly.myprizes.OnScrollListener
import ru.ralnotra.android.feature.monopoly.shared.IPrize

class StreetPrizesFragment : Fragment(R.layout.feature_monopoly_fragment_my_prizes_street), MyPrizesContent {

    private val viewModel: StreetPrizesViewModel by ViewModelInjector()
    private val navigator: StreetPrizesNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment ->
        FeatureMonopolyFragmentMyPrizesStreetBinding.bind(fragment.requireView())
    }

    private lateinit var adapter: AsyncListDifferDelegationAdapter<IPrize>

    private var onScrollListener: OnScrollListener? = null
    private var contentTranslationY = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if there is no parent fragment or if the parent does
        // not implement OnScrollListener.
        onScrollListener = parentFragment as OnScrollListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val glide = Glide.with(this)
        // The adapter is created here and not per view, so its items survive view destruction;
        // ListItemDiffUtilCallback diffs each new list on a background thread.
        adapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(),
            headerAdapterDelegate(),
            streetCollectionAdapterDelegate(
                glide,
                false,
                {
                    // A collection click opens the street card for that item's id, then logs the
                    // analytics event.
                    navigator.goToMonopolyStreetCard(it.id)
                    viewModel.sendCollectionClickAnalyticEvent()
                },
                null,
                {
                    // An action click opens the claim form with the prize id, claim id and claim
                    // status taken from the clicked item.
                    val data = FormNavigationData(it.prizeId, it.claimId, it.claimStatus)
                    navigator.goToMonopolyFormStreet(data.prizeId, data.claimId, data.claimStatus)
                    viewModel.sendActionClickAnalyticEvent()
                }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.recyclerView) {
            adapter = this@StreetPrizesFragment.adapter
        }
        binding.recyclerView.addOnScrollListener(recyclerOnScrollListener)
        // Applies the cached offset, because the parent may have set it while no view existed.
        binding.recyclerView.translationY = contentTranslationY
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers bound to viewLifecycleOwner are removed with the view. INVISIBLE keeps the
        // list's layout space while the progress bar shows.
        viewModel.loading.observe(viewLifecycleOwner) {
            binding.recyclerView.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.prizes.observe(viewLifecycleOwner) {
            adapter.items = it
        }
    }

    override fun onDestroyView() {
        with(binding.recyclerView) {
            // Detaches the long-lived adapter, so it keeps no reference to the destroyed
            // RecyclerView.
            adapter = null
        }
        binding.recyclerView.removeOnScrollListener(recyclerOnScrollListener)
        super.onDestroyView()
    }

    override fun onDetach() {
        onScrollListener = null
        super.onDetach()
    }

    override fun canContentScrollUp(): Boolean {
        // Returns false before attach, without a view, or while loading hides the list; -1 asks
        // whether the list can scroll further toward its top.
        return if (isAdded && view != null && binding.recyclerView.visibility == View.VISIBLE) {
            binding.recyclerView.canScrollVertically(-1)
        } else false
    }

    override fun updateContentTranslationY(translationY: Float) {
        // The value is always cached, even with no view, so onViewCreated can restore it.
        contentTranslationY = translationY
        if (isAdded && view != null) {
            binding.recyclerView.translationY = translationY
        }
    }

    /**
     * A single instance is kept so that the same listener is both added and removed.
     */
    private val recyclerOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrollListener?.onScrolled(recyclerView, dx, dy)
        }
    }
}
