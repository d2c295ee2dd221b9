/*
 * Shows the details of one product in a RecyclerView built in code. newInstance sets the product
 * id, and onViewCreated reads it and pushes it into the view model after it starts observing the
 * details LiveData. The view model is resolved on first access through a ViewModelInjector and
 * cached there. Each details update is handled by a ProductObserverFunction bound to this
 * fragment, wrapped in a FunctionObserver.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.product.FooterViewFactory
import ru.ralnotra.android.feature.ordering.product.simple.ProductShortCardViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.IDetail
import ru.ralnotra.android.common.ui.widget.ExpandingFooterLinearLayoutManager

public class ProductShortCardFragment : Fragment() {
    public val viewModelInjector: ViewModelInjector
    public val navigatorInjector: NavigatorInjector
    /**
     * Read and written through FragmentArg with the long bundle get and put actions.
     */
    private var productId: Long by FragmentArg(null, BundleGetLongAction.INSTANCE, BundlePutLongAction.INSTANCE)

    public var adapter: AsyncListDifferDelegationAdapter<IDetail>? = null
    /**
     * Each access points the injector at this fragment and returns its cached view model. Only
     * when none is cached is one built through ViewModelProvider, using the factory from the
     * application's ViewModelFactoryProvider, and then stored in the injector.
     */
    public val viewModel: ProductShortCardViewModel?
        get() {
            val injector = viewModelInjector
            injector.delegatedFrom = this
            var model = injector.viewModel
            if (model == null) {
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    // The cast throws ClassCastException if the object returned does not implement
                    // ViewModelFactoryProvider.
                    val provider = FragmentApplications.of(delegatedFrom) as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(ProductShortCardViewModel::class.java) }
                    model = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory).get(ProductShortCardViewModel::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        // Neither a Fragment nor an activity is available to own the view model,
                        // so the getter reports the failure and returns null.
                        Failures.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                        return null
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { provider.getViewModelFactory(ProductShortCardViewModel::class.java) }
                    model = ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory).get(ProductShortCardViewModel::class.java)
                }
                injector.viewModel = model
            }
            return model as ProductShortCardViewModel
        }

    init {
        // Both injectors are created per fragment instance; the view model injector caches the
        // resolved model.
        viewModelInjector = ViewModelInjector()
        navigatorInjector = NavigatorInjector()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // A null container throws here, since the list takes its context from the container.
        val recyclerView: RecyclerView = RecyclerView(container!!.context)
        // Items are IDetail values diffed by ListItemDiffUtilCallback. Each DelegateAdapter handles
        // one item kind.
        val composite: AsyncListDifferDelegationAdapter<IDetail> = AsyncListDifferDelegationAdapter<IDetail>(ListItemDiffUtilCallback(), arrayOf(
            DelegateAdapter(ViewInflaterFunction(), TypeCheckPredicate15(3), ItemBinderFunction(ProductCardBinder(), null, null, 0), ViewGroupMapper24.INSTANCE),
            DelegateAdapter(FooterViewFactory(), ViewHolderPredicate(3), UnitCallback2(), ViewHolderFactory9.INSTANCE),
            DelegateAdapter(DividerCallback(), HeaderItemPredicate(3), DividerFactory(0), ViewGroupInsetsMapper.INSTANCE),
            Pipelines.createEmpty(),
            DelegateAdapter(SpecialItemFactory(0), IsInstanceFunction(3), ClickListenerFunction(NavigatorAction(this, 1), 0), ViewGroupInflater2.INSTANCE)
        ))
        adapter = composite
        recyclerView.adapter = composite
        requireContext()
        recyclerView.layoutManager = ExpandingFooterLinearLayoutManager(1)
        return recyclerView as View
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing uses the view lifecycle owner, so the observer is removed when the view is
        // destroyed; a null view model throws here.
        viewModel!!.details.observe(viewLifecycleOwner, FunctionObserver(ProductObserverFunction(this, 1)))
        // The id is written after observation starts, and setValue requires the main thread.
        viewModel!!.productIdLiveData.setValue(productId)
    }

    public companion object {
        /**
         * Writes productId before the fragment is attached; this is the only shown place it is
         * set.
         */
        public fun newInstance(productId: Long): ProductShortCardFragment {
            val fragment: ProductShortCardFragment = ProductShortCardFragment()
            fragment.productId = productId
            return fragment
        }
    }
}
