/*
 * Builds the profile screen. It obtains the view model and navigator once and collects state with
 * lifecycle awareness. Two effects handle one-off UI events and fragment results, and a native
 * date picker is shown while the state asks for it. Name edits go to the view model and every
 * other user action goes to the navigator. ProfileContent then builds the masked plate and colour
 * fields and lays them out in a Scaffold with a top bar and body.
 */
package unnamed

import ru.ralnotra.android.feature.profile.ProfileNavigator

import android.app.DatePickerDialog
import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Calendar
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.tinkoff.decoro.MaskImpl

@Composable
public fun ProfileScreen(screen: ComposeScreenHost) {
    // Resolved once per composition via remember. ViewModelInjector is asked first, and only if it
    // has none is one created from the host's ViewModelProvider and stored back in the injector.
    // The factory comes from the application cast to ViewModelFactoryProvider, and the cast throws
    // if the application does not implement it.
    val viewModel: ProfileComposeViewModel = remember {
        val injector = ViewModelInjector()
        injector.delegatedFrom = screen
        var found = injector.viewModel
        if (found == null) {
            val owner = injector.delegatedFrom
            val created = if (owner is Fragment) {
                val provider = applicationOf(owner) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(ProfileComposeViewModel::class.java) }
                // ViewModelProvider returns the instance already held in the owner's
                // ViewModelStore when there is one, so recreated screens share the same view
                // model.
                ViewModelProvider(owner, factory).get(ProfileComposeViewModel::class.java)
            } else if (owner is FragmentActivity) {
                val provider = owner.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(ProfileComposeViewModel::class.java) }
                ViewModelProvider(owner, factory).get(ProfileComposeViewModel::class.java)
            } else {
                // Any host that is neither a Fragment nor a FragmentActivity stops composition
                // with IllegalStateException.
                error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            injector.viewModel = created
            found = created
        }
        found as ProfileComposeViewModel
    }
    val navigator: ProfileNavigator = remember {
        val injector = NavigatorInjector()
        var found = injector.navigator
        if (found == null) {
            // The parent fragment is tried first, then the activity. The first one that implements
            // NavigatorProvider supplies the navigator, and if neither does, composition fails.
            val provider = screen.parentFragment as? NavigatorProvider
                ?: screen.activity as? NavigatorProvider
                ?: error("Could not find NavigatorProvider for $screen")
            val created = provider.getNavigator(ProfileNavigator::class.java)
            // A returned object that is not a ProfileNavigator is rejected with
            // IllegalArgumentException naming both class names.
            if (created !is ProfileNavigator && created != null) {
                throw IllegalArgumentException(
                    created.javaClass.canonicalName + " does not implement " +
                        ProfileNavigator::class.java.canonicalName
                )
            }
            injector.navigator = created
            found = created
        }
        found as ProfileNavigator
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // updates pause in the background. Reading the delegate recomposes on each new state.
    val state: ProfileState by viewModel.state.collectAsStateWithLifecycle()
    val context: Context = LocalContext.current
    val view: View = LocalView.current
    val resultScope: ResultListenerScope = rememberResultListenerScope(screen)
    // Keyed on Unit, so collection of one-off UI events starts once when the screen enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(Unit, ProfileScreenEffect(viewModel, context, view, navigator))
    // The listener is stored in the result scope's map and registered with the parent fragment
    // manager under the same fixed key, with the fragment as lifecycle owner. Registering that key
    // again replaces the earlier listener.
    LaunchedEffect(Unit) {
        val listener = ProfileScreenListener(viewModel)
        resultScope.listeners.put("profile_screen_listener_key", listener)
        val fragment: Fragment = resultScope.fragment
        fragment.parentFragmentManager.setFragmentResultListener(
            "profile_screen_listener_key",
            fragment,
            ResultListenerAdapter(listener)
        )
    }
    // The dialog lives only while this flag is true. When it turns false, this branch leaves
    // composition and the DisposableEffect below dismisses the dialog.
    if (state.showDatePickerDialog) {
        val calendar: Calendar = remember{ Calendar.getInstance(); }
        // The birth date is kept as day, month and year separated by '.' or '-'
        state.birthDate.takeIf { !it.isBlank() }?.let { birthDate ->
            val parts: List<Int> = birthDate.split(".", "-").map { it.toInt() }
            // Calendar months are zero-based. A stored "05.03.1990" gives parts [5, 3, 1990] and
            // sets year 1990, month index 2, day 5. A blank birth date leaves the remembered
            // calendar at today. A non-numeric part throws NumberFormatException, and fewer than
            // three parts throw IndexOutOfBoundsException.
            calendar.set(parts[2], parts[1] - 1, parts[0])
        }
        // Remembered per view model so recompositions reuse one listener. The picker's zero-based
        // month is passed on unchanged.
        val v3: DatePickerDialog.OnDateSetListener = remember(viewModel) {
            DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                viewModel.onDateSet(year, month, dayOfMonth)
            }
        }
        DisposableEffect(Unit) {
            // Keyed on Unit, so the initial date is read from the calendar only when the dialog is
            // first shown. Later birthDate changes do not move the open picker.
            val datePickerDialog: DatePickerDialog = DatePickerDialog(context, v3, calendar.get(Calendar.YEAR), calendar.get(2), calendar.get(5))
            datePickerDialog.setOnCancelListener{ dialog ->
                viewModel.onDatePickerCancel()
            }
            datePickerDialog.setOnDismissListener{ dialog ->
                viewModel.onDatePickerDismiss()
            }
            datePickerDialog.getDatePicker().setOnDateChangedListener{ view, year, month, dayOfMonth ->
                viewModel.onDateChanged(year, month, dayOfMonth)
            }
            // Caps selection at the current moment, so no future date can be picked.
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis())
            datePickerDialog.show()
            onDispose {
                // The dismiss listener is cleared first so that disposing the dialog from code is
                // not reported to the view model as a user dismissal.
                datePickerDialog.setOnDismissListener(null)
                datePickerDialog.dismiss()
            }
        }
    }
    // Callbacks are passed by position and must follow ProfileContent's parameter order, with
    // onConfirm as the trailing lambda.
    ProfileContent(state, {viewModel.onAction(it) }, {
        navigator.onBirthDateClick()
    }, {
        navigator.onGenderClick()
    }, { navigator.onEmailChange(it) }, { navigator.onPhoneChange(it) }, {
        navigator.onSave()
    }, {
        navigator.goBack()
    }, {
        navigator.onClose()
    }, { navigator.onRetry() }) { navigator.onConfirm() }
}



/**
 * Stateless content. It receives state and callbacks, builds the input masks for the vehicle plate
 * and colour, and hands everything to the top bar and body inside a full-size Scaffold.
 */
@Composable
public fun ProfileContent(state: ProfileState, onNameChange: Function1<String,Unit>, onBirthDateClick: Function0<Unit>, onGenderClick: Function0<Unit>, onEmailChange: Function1<String,Unit>, onPhoneChange: Function1<String,Unit>, onSave: Function0<Unit>, onBack: Function0<Unit>, onClose: Function0<Unit>, onRetry: Function0<Unit>, onConfirm: Function0<Unit>) {
    // Rebuilt whenever vehiclePlate changes, pre-filled with that value from position 0.
    val plateMask: MaskImpl = remember(state.vehiclePlate) {
        val mask = MaskImpl.a(ru.tinkoff.decoro.slots.a.b)
        mask.insertAt(0, state.vehiclePlate)
        mask
    }
    // Has no key, so it is built once with the colour from the first composition. Later
    // vehicleColor values do not refill it.
    val colorMask: MaskImpl = remember {
        val mask = MaskImpl.a(Vehicle.colorSlots())
        mask.insertAt(0, state.vehicleColor)
        mask
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ProfileTopBar(onNameChange, state, onConfirm) }
    ) {
        // The argument order here follows ProfileScreenContent's own signature, not
        // ProfileContent's.
        ProfileScreenContent(state, onNameChange, onRetry, onClose, plateMask, onBack, onSave, onPhoneChange, colorMask, onEmailChange, onBirthDateClick, onGenderClick)
    }
}
