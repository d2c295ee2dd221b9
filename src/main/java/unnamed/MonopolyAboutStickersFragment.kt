/*
 * Shows the stickers from MonopolyAboutStickersViewModel in a RecyclerView. The binding factory
 * checks that the layout has both required views. onViewCreated attaches a lazily built adapter,
 * and onDestroyView detaches it. onViewStateRestored resolves the view model once per fragment
 * instance, through the hosting factory provider, and then observes its stickers with the view
 * lifecycle owner.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.about_stickers.MonopolyAboutStickersViewModel

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class MonopolyAboutStickersFragment :
    Fragment(R.layout.feature_monopoly_about_stickers_fragment) {

    /**
     * Builds the view binding by hand; tvCardHeader must be present even though only the root and
     * recyclerView are kept.
     */
    object StickersBindingFactory : (View) -> ListBinding2 {

        override fun invoke(view: View): ListBinding2 {
            var missingId: Int

            // recyclerView is checked first, so when both views are missing the error names
            // recyclerView.
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                val tvCardHeader = ViewBindings.findChildViewById<TextView>(view, R.id.tvCardHeader)
                if (tvCardHeader != null) {
                    // The root must be a LinearLayout, otherwise the cast throws.
                    return ListBinding2(view as LinearLayout, recyclerView)
                } else {
                    missingId = R.id.tvCardHeader
                }
            } else {
                missingId = R.id.recyclerView
            }
            val resourceName = view.resources.getResourceName(missingId)
            // The exception text carries the full resource name of the first missing ID, for
            // example the one for recyclerView.
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    private val viewModelInjector = ViewModelInjector()

    /**
     * The adapter lives as long as the fragment, not the view, so each recreated view reuses the
     * same instance.
     */
    private val adapter by lazy(StickersAdapterInitializer(this, 0))

    private val binding by viewBinding(StickersBindingFactory)

    override fun onDestroyView() {
        // Detaching here keeps the fragment-scoped adapter from holding on to a destroyed
        // RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(binding).recyclerView.adapter = adapter as ListAdapter
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Setting delegatedFrom to this means the Fragment branch below is the one taken.
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        // The injector caches the view model, so a later state restore skips the lookup.
        if (viewModel == null) {
            viewModel = when (val delegatedFrom = viewModelInjector.delegatedFrom) {
                is Fragment -> {
                    // The provider is found through FactoryProviderLookup, and the factory is
                    // created only when ViewModelProvider first needs it.
                    val provider = FactoryProviderLookup.findProvider(delegatedFrom) as ViewModelFactoryProvider
                    val factory by lazy(FragmentFactoryInitializer(provider))
                    ViewModelProvider(delegatedFrom, factory).get(MonopolyAboutStickersViewModel::class.java)
                }

                is FragmentActivity -> {
                    // For an activity host, the Application itself must implement
                    // ViewModelFactoryProvider, or the cast fails.
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy(ActivityFactoryInitializer(provider))
                    ViewModelProvider(delegatedFrom, factory).get(MonopolyAboutStickersViewModel::class.java)
                }

                else -> throw IllegalArgumentException(
                    "ViewModel can be obtained either from Fragment or FragmentActivity."
                )
            }
            viewModelInjector.viewModel = viewModel
        }
        (viewModel as MonopolyAboutStickersViewModel).stickers.observe(
            viewLifecycleOwner,
            FunctionObserver(StickersObserverCallback(this, 2))
        )
    }

    /**
     * Wraps the callback as a LiveData Observer whose equality and hash come from the wrapped
     * function, so two wrappers of equal callbacks compare as equal.
     */
    class FunctionObserver(private val function: StickersObserverCallback) : Observer<Any?>,
        FunctionAdapter {
        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                functionDelegate == other.functionDelegate
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }

        /**
         * Passes each emitted value straight to the wrapped callback.
         */
        override fun onChanged(t: Any?) {
            function.invoke(t)
        }

        override fun getFunctionDelegate(): Function<*> = function
    }
}
