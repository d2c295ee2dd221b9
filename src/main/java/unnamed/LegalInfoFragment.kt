/*
 * Shows the legal items in a RecyclerView and gives each one an action that opens its link through
 * a LegalInfoNavigator. onViewCreated sets up a delegate adapter for LawItemVO rows and adds
 * spacing. It then maps every LawItem.ITEMS entry to a view object. The navigator is resolved on
 * demand from the parent fragment or the activity and stored in navigatorInjector, so later items
 * reuse a navigator once it has been found.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.viewBinding

/**
 * Screen settings: not full screen, bottom bar and toolbar shown, and a light, non-transparent
 * status bar. onShown and onHidden do nothing.
 */
class LegalInfoFragment : Fragment(R.layout.feature_more_legal_info_fragment), ScreenConfiguration {
    private val binding: LegalInfoBinder? by viewBinding(LegalInfoBinder::bind)
    private lateinit var rvAdapter: DelegatingAdapter<List<LawItemVO>>
    private val navigatorInjector = NavigatorInjector()

    override fun isFullScreen(): Boolean = false

    override fun onShown() {}

    override fun isBottomBarVisible(): Boolean = true

    override fun isTransparentStatusBar(): Boolean = false

    override fun onHidden() {}

    override fun isLightStatusBar(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // checkNotNull throws IllegalStateException if the binding delegate yields null.
        checkNotNull(binding).apply {
            // The lambdas in order: create a view holder, accept only LawItemVO items, bind an
            // item to its holder, and get an inflater from the parent's context.
            val delegateAdapter = DelegateAdapter<LawItemVO, LawItemViewHolder>(
                { inflater, parent -> LawItemViewHolder.create(inflater, parent) },
                { item, _, _ -> item is LawItemVO },
                { item, vh -> vh.bind(item) },
                { parent -> LayoutInflater.from(parent.context) },
            )

            rvAdapter = DelegatingAdapter(delegateAdapter)
            recyclerView.adapter = rvAdapter

            recyclerView.addItemDecoration(
                SpaceItemDecoration(
                    requireContext(),
                    R.dimen.offset_8
                )
            )
            rvAdapter.items = LawItem.ITEMS.map { lawItem ->
                // Resolve the navigator from the injector or the nearest NavigatorProvider.
                val navigator = navigatorInjector.navigator ?: run {
                    // The parent fragment is tried before the activity. If neither implements
                    // NavigatorProvider, error throws IllegalStateException.
                    val provider = parentFragment as? NavigatorProvider
                        ?: activity as? NavigatorProvider
                        ?: error("Could not find NavigatorProvider for ${this@LegalInfoFragment}")
                    val found = provider.getNavigator(LegalInfoNavigator::class.java)
                    // A non-null navigator of the wrong type fails here, while null passes on to
                    // the cast below.
                    if (found !is LegalInfoNavigator && found != null) {
                        error(
                            "${found.javaClass.canonicalName} does not implement " +
                                "${LegalInfoNavigator::class.java.canonicalName}"
                        )
                    }
                    navigatorInjector.navigator = found
                    found
                }
                // The navigator's openLink is bound as the callback for this item.
                LawItemVO(lawItem, (navigator as LegalInfoNavigator)::openLink)
            }
        }
    }

    override fun isToolbarVisible(): Boolean = true

    companion object
}
