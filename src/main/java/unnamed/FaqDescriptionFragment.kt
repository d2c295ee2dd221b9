/*
 * Shows an FAQ description screen whose content comes from FaqAnswerViewModel. In onCreate the
 * Long fragment argument is written into the view model's categoryId. Once the view exists, the
 * binding's toolbar becomes the support action bar, and after view state is restored the view
 * model's answer is observed and bound through AnswerObserverFunction. onCreate,
 * onViewStateRestored and provideScreenAnalytics all get the view model from obtainViewModel,
 * which caches it in the injector so they share one instance, and that instance is also the
 * screen's analytics model.
 */
package unnamed
import ru.ralnotra.android.feature.faq.databinding.FragmentFaqDescriptionBinding

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class FaqDescriptionFragment : ScreenFragment(R.layout.fragment_faq_description) {

    /**
     * Keeps the delegate and the cached view model between obtainViewModel calls.
     */
    private val injector = ViewModelInjector()
    private val binding by viewBinding(FragmentFaqDescriptionBinding::bind)

    /**
     * The getter and setter lambdas read and write the value as a Long in the given Bundle;
     * Bundle.getLong yields 0 when the key is absent, so a missing argument becomes category 0.
     */
    private val id: Long by FragmentArg(
        null,
        argGetter = { bundle: Bundle, key: String -> bundle.getLong(key) },
        argSetter = { bundle: Bundle, key: String, v: Long -> bundle.putLong(key, v) }
    )

    /**
     * The view model itself is the screen's analytics model; null is returned if it cannot be
     * obtained.
     */
    override fun provideScreenAnalytics(): ScreenModel? {
        return obtainViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = obtainViewModel()
        // onCreate runs before onViewStateRestored starts observing answer, so the category id is
        // already set then; the !! throws if obtainViewModel returned null.
        viewModel!!.categoryId.value = id
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no binding, the failure is reported through CoroutineErrors.fail and the method
        // returns before touching the toolbar.
        val bindingNotNull = binding ?: run {
            CoroutineErrors.fail("Required value was null.")
            return
        }
        // The host activity must implement AppCompatActivity or the cast throws. It also throws when the
        // fragment is not attached.
        val activity = this.activity!! as AppCompatActivity
        // The toolbar has to be the support action bar before the following calls, which reach it
        // through supportActionBar and are skipped if that is null.
        activity.setSupportActionBar(bindingNotNull.toolbar)
        activity.supportActionBar?.m(true)
        activity.supportActionBar?.n()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val bindingNotNull = binding ?: run {
            CoroutineErrors.fail("Required value was null.")
            return
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not pile up duplicate observers.
        obtainViewModel()!!.answer.observe(viewLifecycleOwner, AnswerObserverFunction(bindingNotNull, 0))
    }

    /**
     * Returns the view model cached in the injector, or builds and caches it on the first call.
     * The injector is pointed at this fragment before every lookup. If the delegate is neither a
     * Fragment nor a FragmentActivity, the failure is reported and null is returned.
     */
    private fun obtainViewModel(): FaqAnswerViewModel? {
        injector.setDelegatedFrom(this)
        var obtainedViewModel = injector.getViewModel()
        if (obtainedViewModel == null) {
            val delegatedFrom = injector.getDelegatedFrom()
            obtainedViewModel = when (delegatedFrom) {
                is Fragment -> {
                    // The cast throws ClassCastException if the resolved provider is not a
                    // ViewModelFactoryProvider.
                    val viewModelFactoryProvider = FragmentUtils.resolveProvider(delegatedFrom) as ViewModelFactoryProvider
                    val factory = viewModelFactoryProvider.getViewModelFactory(FaqAnswerViewModel::class.java)
                    // A ViewModelProvider keyed on the fragment hands back the same instance for
                    // that fragment's ViewModelStore.
                    val viewModelProvider = ViewModelProvider(delegatedFrom, factory)
                    viewModelProvider[FaqAnswerViewModel::class.java]
                }
                is FragmentActivity -> {
                    // In the activity branch the factory provider comes from the Application, and
                    // the cast throws if the Application does not implement
                    // ViewModelFactoryProvider.
                    val viewModelFactoryProvider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = viewModelFactoryProvider.getViewModelFactory(FaqAnswerViewModel::class.java)
                    val viewModelProvider = ViewModelProvider(delegatedFrom, factory)
                    viewModelProvider[FaqAnswerViewModel::class.java]
                }
                else -> {
                    CoroutineErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    return null
                }
            }
            // Caching here lets later calls skip the provider and factory lookup.
            injector.setViewModel(obtainedViewModel)
        }
        // A null result is reported through NullPointerFailures.report and returned, so the !! in
        // onCreate and onViewStateRestored then throws.
        return obtainedViewModel as FaqAnswerViewModel? ?: run {
            NullPointerFailures.report("null cannot be cast to non-null type ru.ralnotra.android.feature.faq.description.FaqDescriptionViewModel")
            null
        }
    }

    companion object
}
