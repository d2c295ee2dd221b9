/*
 * Shows the questions of one FAQ category. Arguments supply an optional category id and a title,
 * the id is handed to FaqContentViewModel, and ContentBinder provides the toolbar and list views.
 * getViewModel creates the view model on first use and caches it in viewModelInjector, so
 * onCreate, the content observer and the analytics presenter all share one instance. Content
 * updates reach the list through FaqContentCallbacks, which is attached once the view state is
 * restored.
 */
package unnamed
import ru.ralnotra.android.feature.faq.content.FaqContentViewModel

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class FaqContentFragment : ScreenFragment(R.layout.fragment_faq_content) {
    private val categoryId: String? by FlagDelegates.optionalStringArgument()
    private val categoryTitle: String? by FlagDelegates.stringArgument()

    private val viewModelInjector: ViewModelInjector<FaqContentViewModel> = ViewModelInjector()
    private val navigatorInjector: NavigatorInjector<HostNavigator> = NavigatorInjector()

    private val binding by viewBinding(ContentBinder)

    private val faqAdapter: FaqQuestionsAdapter =
        FaqQuestionsAdapter(FragmentCallbacks(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id is pushed only when the argument is present, so a missing id leaves the view
        // model's categoryId as it was.
        categoryId?.let {
            getViewModel().categoryId.value = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be an fq0: a detached fragment fails on !! and any other activity
        // type fails on the cast.
        with(checkNotNull(binding)) {
            (activity!! as fq0).apply {
                // The action bar has to be installed first, because the m and n calls below go
                // through it and are skipped by ?. when there is none.
                setSupportActionBar(toolbar)
                supportActionBar?.m(true)
                supportActionBar?.n()
            }
            toolbarTitle.text = categoryTitle
            recyclerView.adapter = faqAdapter
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Each restored view adds a new observer tied to viewLifecycleOwner, so the observer ends
        // with that view rather than with the fragment.
        getViewModel().content.observe(viewLifecycleOwner, FaqContentCallbacks(this, 0))
    }

    override fun createPresenter(): ScreenModel = getViewModel()

    fun getViewModel(): FaqContentViewModel {
        val injector = viewModelInjector
        // delegatedFrom is reset on every call, so the branch below always resolves against this
        // fragment.
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                // Because delegatedFrom is this fragment, the Fragment branch is the one taken
                // here, and its factory comes from the provider that FactoryProviderLookup finds
                // for it.
                val provider = FactoryProviderLookup.find(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(FaqContentViewModel::class.java) }
                ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
                    .get(FaqContentViewModel::class.java)
            } else {
                if (delegatedFrom !is androidx.fragment.app.FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(FaqContentViewModel::class.java) }
                ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)
                    .get(FaqContentViewModel::class.java)
            }
            // With the instance cached, later calls skip the ViewModelProvider lookup entirely.
            injector.viewModel = viewModel
        }
        return viewModel as FaqContentViewModel
    }

    companion object
}
