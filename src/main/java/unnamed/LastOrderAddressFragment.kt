/*
 * Shows a start modal about the address of the last order, which the user cannot swipe away, and
 * picks a default or an address-choice layout from the bundle's modalType. The view model and
 * navigator are resolved on first use and cached in their injectors. Buttons go to listener
 * objects, while selection results and action events are collected into ResultCollector and
 * ActionCollector. Back presses are swallowed with a toast until modalShown is true, and MapKit
 * follows the fragment's attach, start and stop.
 */
package unnamed

import ru.evtatia.sdk.auth.phone.confirm.presentation.ActionCollector

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.apegroup.mcdonaldsrussia.R
import com.yandex.mapkit.MapKitFactory
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.LastOrderAddressDto
import ru.ralnotra.android.common.model.ModalType
import kotlinx.coroutines.launch

class LastOrderAddressFragment : Fragment(), ChildFragmentCallbacks {
    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * Holds either a ModalDefaultBinding or a ModalChooseBinding, chosen in onCreateView.
     */
    private var binding: ViewBinding? = null
    /**
     * Starts true and is cleared only by ResultCollector on the first selection result;
     * ActionCollector reads it when a close event arrives.
     */
    var isLoading: Boolean = true
    /**
     * Starts false, so back presses are blocked until something sets it true.
     */
    var modalShown = false
    private val isModal = true
    /**
     * Its modalType decides both the inflated layout and how the buttons are wired.
     */
    private val bundle: LastOrderAddressDto by BundleProperty(
        "LAST_ORDER_ADDRESS_KEY",
        BundleValueReader,
        BundleValueWriter
    )
    /**
     * While enabled it consumes every back press; until modalShown is true it only logs the
     * attempt and shows a toast.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!modalShown) {
                getViewModel().analytics.track(
                    "start_modal_try_to_close",
                    null
                )
                Toast.makeText(requireContext(), getString(R.string.choose_address_needed),
                    Toast.LENGTH_SHORT).show()
            }
            if (modalShown) {
                // Disabling first keeps the re-dispatched press out of this callback, so the next
                // enabled callback or the activity handles it.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    /**
     * The first call searches the parent fragment, then the host activity, for a
     * NavigatorProvider, throws IllegalStateException if neither has one, and caches the result in
     * navigatorInjector for later calls.
     */
    fun getNavigator(): LastOrderAddressNavigator {
        val injector = navigatorInjector
        val navigator = injector.navigator
        val result: Any?
        if (navigator != null) {
            result = navigator
        } else {
            val navigatorProvider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: throw IllegalStateException("Could not find NavigatorProvider for $this")

            result = navigatorProvider.getNavigator(LastOrderAddressNavigator::class.java)

            // A returned object of any other type fails here with a ClassCastException naming both
            // classes.
            if (result !is LastOrderAddressNavigator?) {
                throw ClassCastException(
                    result.javaClass.canonicalName +
                            " does not implement " +
                            LastOrderAddressNavigator::class.java.canonicalName
                )
            }

            injector.navigator = result
        }
        return result as LastOrderAddressNavigator
    }

    /**
     * Returns the injector's cached instance, or builds one through ViewModelProvider so that it
     * is kept in the owner's ViewModelStore.
     */
    fun getViewModel(): LastOrderAddressViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            // The owner type picks the factory source: a fragment looks it up through
            // findViewModelFactoryProvider, while an activity uses its Application.
            viewModel = if (delegatedFrom is Fragment) {
                val provider = findViewModelFactoryProvider(delegatedFrom) as ViewModelFactoryProvider
                // lazy followed at once by .value simply invokes the factory function a single
                // time.
                val factory = lazy(ViewModelFactoryFromFragment(provider))
                ViewModelProvider(delegatedFrom, factory.value).get(LastOrderAddressViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val application: Application = delegatedFrom.application
                // The Application must implement ViewModelFactoryProvider, or this cast throws.
                val provider = application as ViewModelFactoryProvider
                val factory = lazy(ViewModelFactoryFromActivity(provider))
                ViewModelProvider(delegatedFrom, factory.value).get(LastOrderAddressViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        return viewModel as LastOrderAddressViewModel
    }

    /**
     * These callback overrides report fixed values: a modal style, no back handling of its own and
     * no swipe dismissal.
     */
    override fun hasModalStyle(): Boolean {
        return isModal
    }

    override fun canHandleBack(): Boolean {
        return false
    }

    override fun isSwipeDismissible(): Boolean {
        return false
    }

    override fun onSkip() {
        getViewModel().analytics.track("start_modal_skip", null)
    }

    /**
     * Both modal-state queries report the same modalShown flag that the back callback checks.
     */
    override fun isModalShown(): Boolean {
        return modalShown
    }

    override fun onDismiss() = Unit

    override fun isModalShowing(): Boolean {
        return modalShown
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // MapKit is initialised with the application context, and onStart and onStop forward to
        // its instance, so it runs only while the fragment is started.
        MapKitFactory.initialize(context.applicationContext)
    }

    override fun onStart() {
        super.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // added again with the next view.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback)

        // NO_ORDERS_MODAL gets the default layout and every other modalType gets the choose
        // layout; onViewCreated casts binding using the same test, so both places must stay in
        // step.
        if (bundle.modalType == ModalType.NO_ORDERS_MODAL) {
            val view =
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.feature_last_order_address_modal_default,
                    null,
                    false
                )
            binding = ModalDefaultBinding.bind(view)
            return binding?.root
        } else {
            val view =
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.feature_last_order_address_modal_choose,
                    null,
                    false
                )
            binding = ModalChooseBinding.bind(view)

            return binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Logged on every view creation, so a recreated view reports the modal as shown again.
        getViewModel().analytics.track("start_modal_shown", null)
        val isModalType = bundle.modalType == ModalType.NO_ORDERS_MODAL

        if (isModalType) {
            //заглушка: MOP или ДФФ
            with(binding!! as ModalDefaultBinding) {
                btnMop.setOnClickListener(ModalBackClickListener(this@LastOrderAddressFragment, this@LastOrderAddressFragment))
                btnDff.setOnClickListener(ModalDffClickListener(this@LastOrderAddressFragment, this@LastOrderAddressFragment))
            }
        } else {
            //модалка с выбором адреса
            val choose = binding!! as ModalChooseBinding
            val tvAddress = choose.tvAddress
            val btnAccept = choose.btnAccept
            val btnChange = choose.btnChange
            val btnChangeAddress = choose.btnChangeAddress

            val modalTypeMop = bundle.modalType == ModalType.MOP_ORDER_MODAL
            val addressData = bundle.data

            // Without address data the modal navigates back at once and wires no buttons, but the
            // collectors below still start.
            if (addressData == null)
                getNavigator().goBack(EmptyAddressGoBackAction())
            else if (modalTypeMop) { //модалка с выбором адреса для MOP
                btnChangeAddress.setOnClickListener(ModalClickListener(this@LastOrderAddressFragment, this@LastOrderAddressFragment))
                // The MOP path passes 0 as the first argument to its accept handler, and the DFF
                // path at 319 passes 1.
                setClickAction(ModalAcceptClickListener(0, this@LastOrderAddressFragment, addressData), btnAccept)
                btnChange.setOnClickListener(ModalChangeClickListener(this@LastOrderAddressFragment, this@LastOrderAddressFragment))
                tvAddress.text = addressData.address
            } else { //модалка с выбором адреса для ДФФ
                // The progress bar follows dffLoading for as long as the view's lifecycleScope is active.
                viewLifecycleOwner.lifecycleScope.launch {
                    getViewModel().dffLoading.collect { loading ->
                        choose.progressBar.visibility = if (loading) View.VISIBLE else View.GONE
                    }
                }
                // The DFF variant reuses the choose layout, replacing the logo, hint and button
                // texts; btnChange is relabelled with R.string.mop.
                choose.ivLogo.setImageResource(R.drawable.dff_image)
                choose.tvHint.setText(R.string.dff_question)
                btnAccept.setText(R.string.yes_leave)
                btnChange.setText(R.string.mop)
                tvAddress.text = addressData.address
                btnChangeAddress.setOnClickListener(DffChangeAddressClickListener(this@LastOrderAddressFragment, this@LastOrderAddressFragment))
                setClickAction(ModalAddressCallback(1, this@LastOrderAddressFragment, addressData), btnAccept)
                btnChange.setOnClickListener(DffChangeClickListener(this@LastOrderAddressFragment, this@LastOrderAddressFragment))
            }
        }

        // Every Result from the selection, success or not, clears isLoading through
        // ResultCollector. Collection lasts until the view lifecycle is destroyed, so it also runs
        // while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            selectionLiveData(getViewModel().selection).asFlow()
                .collect(ResultCollector(this@LastOrderAddressFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // ActionCollector may re-dispatch a back press, which then passes through
            // backPressedCallback.
            getViewModel().actions.collect(ActionCollector(this@LastOrderAddressFragment))
        }
    }

    companion object
}
