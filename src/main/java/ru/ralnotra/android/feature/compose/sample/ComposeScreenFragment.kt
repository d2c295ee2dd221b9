/*
 * Hosts a Compose screen inside a fragment. The fragment only builds a ComposeView, and
 * ComposeScreen connects the fragment's view model, navigator and fragment-result listener to a
 * stateless ScreenContent. State flows from ComposeViewModel's stateFlow down into ScreenContent
 * and ButtonsComponent. Taps flow back up as ComposeScreenIntent values through intentCallback, or
 * as navigator calls. One-off side effects arrive on sideEffectFlow and are consumed once shown,
 * while dialog visibility and permission requests are handled locally in the composables.
 */
package ru.ralnotra.android.feature.compose.sample

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.ui.compose.components.AlertDialogCompose
import ru.ralnotra.android.common.ui.compose.components.AlertDialogComposeParams
import ru.ralnotra.android.common.ui.compose.components.AppBarCompose
import ru.ralnotra.android.common.ui.compose.components.GrayButtonCompose
import ru.ralnotra.android.common.ui.compose.components.ProgressButtonCompose
import ru.ralnotra.android.common.ui.compose.utils.rememberFragmentResultManager
import ru.ralnotra.android.common.util.bugger

class ComposeScreenFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment itself is passed down so the screen can scope its view model, navigator and
        // result listener to it.
        return ComposeView(requireContext()).apply {
            setContent {
                ComposeScreen(this@ComposeScreenFragment)
            }
        }
    }
}


@Composable
fun ComposeScreen(fragment: ComposeScreenFragment) {

    val lifecycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current

    // The view model is resolved once through the application's factory provider
    val viewModel: ComposeViewModel = remember {
        val injector = ViewModelInjector()
        injector.delegatedFrom = fragment
        // If the injector already holds a model it is reused; otherwise one is built below and
        // stored back on the injector.
        var model: Any? = injector.viewModel
        if (model == null) {
            val delegatedFrom = injector.delegatedFrom
            // The owner decides the ViewModelProvider scope: a Fragment scopes the model to that
            // fragment, a FragmentActivity to the activity, and any other owner throws.
            val created: ComposeViewModel = when (delegatedFrom) {
                is Fragment -> {
                    // The application must implement ViewModelFactoryProvider, or this cast throws
                    // ClassCastException.
                    val factoryProvider = delegatedFrom.requireActivity().application as ViewModelFactoryProvider
                    val factory by lazy { factoryProvider.getViewModelFactory(ComposeViewModel::class.java) }
                    // ViewModelProvider returns the instance already kept in the fragment's
                    // ViewModelStore if there is one, so the same model survives recomposition and
                    // configuration changes while that store lives.
                    ViewModelProvider(delegatedFrom, factory).get(ComposeViewModel::class.java)
                }
                is FragmentActivity -> {
                    val factoryProvider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { factoryProvider.getViewModelFactory(ComposeViewModel::class.java) }
                    ViewModelProvider(delegatedFrom, factory).get(ComposeViewModel::class.java)
                }
                else -> throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            injector.viewModel = created
            model = created
        }
        // The cast is checked at run time and throws if the injector held a model of another type.
        model as ComposeViewModel
    }

    // The navigator comes from the parent fragment or, failing that, from the activity
    val navigator: ComposeScreenNavigator = remember {
        val injector = NavigatorInjector()
        // A cached navigator on the injector is used as is; otherwise the lookup tries the parent
        // fragment first and the activity second.
        val cached = injector.navigator
        val result: Any? = if (cached != null) {
            cached
        } else {
            // Only the direct parent fragment is checked, not fragments further up the hierarchy.
            var provider: NavigatorProvider? = fragment.parentFragment as? NavigatorProvider
            if (provider == null) {
                provider = fragment.activity as? NavigatorProvider
            }
            if (provider == null) {
                // Having neither provider fails at once, with the fragment named in the message.
                throw RuntimeException("Could not find NavigatorProvider for $fragment.")
            }
            val found: Any? = provider.getNavigator(ComposeScreenNavigator::class.java)
            // A non-null result of the wrong type throws here; a null result passes this check but
            // then fails the non-null cast at the end of the block.
            if (found !is ComposeScreenNavigator && found != null) {
                throw RuntimeException(
                    found.javaClass.canonicalName + " does not implement " + ComposeScreenNavigator::class.java.canonicalName
                )
            }
            injector.navigator = found
            found
        }
        result as ComposeScreenNavigator
    }

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // latest state is picked up again when the screen returns to the foreground.
    val state = viewModel.stateFlow.collectAsStateWithLifecycle()

    // Remembering the bound reference keeps one function object across recompositions, so children
    // that receive it are not recomposed just because a new lambda was created; the two callbacks
    // below are remembered for the same reason.
    val intentCallback = remember { viewModel::handleIntent }

    val goBackClickedCallback: () -> Unit = remember {
        {
            navigator.goBack()
        }
    }

    val goToFragmentResult: () -> Unit = remember {
        {
            navigator.goToFragmentResult("data")
        }
    }

    // The result manager is tied to the fragment; its listener is registered once in the
    // LaunchedEffect further down.
    val manager = rememberFragmentResultManager(fragment)

    // The effect is keyed on lifecycleOwner: if the owner changes, the old observer is removed and
    // a new one is added. While attached, each lifecycle event is passed to bugger with a short
    // label.
    DisposableEffect(lifecycleOwner) {

        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_CREATE -> bugger("create")
                Lifecycle.Event.ON_START -> bugger("start")
                Lifecycle.Event.ON_RESUME -> bugger("resume")
                Lifecycle.Event.ON_PAUSE -> bugger("pause")
                Lifecycle.Event.ON_STOP -> bugger("stop")
                Lifecycle.Event.ON_DESTROY -> bugger("destroy")
                else -> bugger("any")
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose keeps it from outliving the composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // LaunchedEffect(Unit) starts once when ComposeScreen enters composition and is cancelled when
    // it leaves, so side effects are collected only while the screen is composed.
    LaunchedEffect(Unit) {
        viewModel.sideEffectFlow.collect { sideEffect ->
            if (sideEffect == ComposeScreenSideEffect.ShowToast) {
                    // Only ShowToast is acted on: the toast is shown, then consumeEffect reports
                    // the effect as handled. Other effects pass through untouched.
                    Toast.makeText(context, "Toast", Toast.LENGTH_SHORT).show()
                    viewModel.consumeEffect()
            }
        }
    }

    LaunchedEffect(Unit) {
        // The listener reads the "bundleKey" string from a result delivered under "requestKey". If
        // that key is missing, getString returns null and the toast shows the text "null".
        manager.setListener("requestKey") { bundle ->
            val result = bundle.getString("bundleKey")
            Toast.makeText(context, "Вернулся результат $result", Toast.LENGTH_SHORT).show()
        }
    }

    // Only state.value crosses into ScreenContent, which keeps it free of the view model and
    // navigator; this lets the preview render it with empty callbacks.
    ScreenContent(modifier = Modifier, state = state.value, goToFragmentResult = goToFragmentResult, intentCallback = intentCallback, goBackClickedCallback = goBackClickedCallback)
}

/**
 * Stateless apart from the dialog flag: draws the app bar, text and buttons from state and
 * forwards every tap to the given callbacks.
 */
@Composable
fun ScreenContent(modifier: Modifier, state: ComposeScreenState, goToFragmentResult: () -> Unit, intentCallback: (ComposeScreenIntent) -> Unit, goBackClickedCallback: () -> Unit) {

    // The dialog flag lives here rather than in ComposeScreenState. Plain remember is lost when
    // this composable leaves composition or the configuration changes, so an open dialog closes
    // then.
    var openDialog by remember { mutableStateOf(false) }

    val openDialogCallback: () -> Unit = remember {
        {
            openDialog = true
        }
    }

    // The Scaffold sizes itself with its own fillMaxSize modifier; the modifier parameter is
    // applied to the inner Column instead.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppBarCompose(
                Modifier,
                barText = "Приведи друга",
                backClickedCallback = { goBackClickedCallback.invoke() }
            )
        },

        ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxSize(),

            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(
                text = state.text,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),

                textAlign = TextAlign.Center
            )

            ButtonsComponent(
                isLoading = state.loading,
                isActive = state.isActiveButton,
                goToFragmentResult = goToFragmentResult,
                openDialogCallback = openDialogCallback,
                intentCallback = intentCallback
            )
        }

        // All three dialog actions only hide the dialog by resetting openDialog; none of them
        // sends an intent.
        AlertDialogCompose(
            showDialog = openDialog,
            params = AlertDialogComposeParams(
                titleRes = R.string.dialog_1,
                messageRes = R.string.dialog_2,
                positiveButtonRes = R.string.dialog_3,
                negativeButtonRes = R.string.dialog_4,
            ),
            onDismissRequest = { openDialog = false },
            onPositiveClicked = { openDialog = false },
            onNegativeClicked = { openDialog = false }
        )
    }
}

/**
 * Renders the action buttons and owns both permission launchers. GenerateClicked and
 * ShowToastClicked go to the view model, and the other buttons act locally or through callbacks.
 */
@Composable
private fun ButtonsComponent(isLoading: Boolean, isActive: Boolean, goToFragmentResult: () -> Unit, openDialogCallback: () -> Unit, intentCallback: (ComposeScreenIntent) -> Unit) {
    val context = LocalContext.current

    // Launchers have to be registered during composition through
    // rememberLauncherForActivityResult, not inside onClick. This one reports the single result
    // only as a toast.
    val launcherSingle = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Toast.makeText(context, "Persmission granted", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(context, "Persmission denied", Toast.LENGTH_SHORT).show()
        }
    }

    // The result map holds one entry per permission that was actually requested.
    val launcherMultiple = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { isGranted: Map<String, Boolean> ->
        isGranted.forEach {
            if (it.key == Manifest.permission.POST_NOTIFICATIONS) {
                val isNotificationsGranted = it.value
            } else if (it.key == Manifest.permission.CAMERA) {
                val isCameraGranted = it.value
            }
        }
    }


    // isLoading and isActive come from state that the view model changes during its
    // GenerateClicked sequence.
    ProgressButtonCompose(
        Modifier,
        Modifier,
        textRes = R.string.use,
        imageRes = R.drawable.ic_menu_gray,
        isLoading = isLoading,
        isActive = isActive,
        onClick = { intentCallback(ComposeScreenIntent.GenerateClicked) }
    )

    GrayButtonCompose(
        Modifier,
        textRes = R.string.show_toast,
        onClick = { intentCallback(ComposeScreenIntent.ShowToastClicked) }
    )

    ProgressButtonCompose(
        Modifier,
        Modifier,
        textRes = R.string.show_dialog,
        onClick = { openDialogCallback() }
    )

    ProgressButtonCompose(
        Modifier,
        Modifier,
        textRes = R.string.request_permission_notifications_and_camera,
        onClick = {
            val permissions = mutableListOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU) on, so
                // older devices request CAMERA alone.
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)
            }
            permissions.add(Manifest.permission.CAMERA)

            launcherMultiple.launch(permissions.toTypedArray())

        }
    )

    ProgressButtonCompose(
        Modifier,
        Modifier,
        textRes = R.string.request_permission_notifications,
        onClick = {
            when {
                // If the notification permission is already granted, the tap only logs. Otherwise
                // it is requested on API 33 and above, and nothing happens below that.
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    Log.d("bugger","Already granted")
                }
                else -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        launcherSingle.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }
    )


    ProgressButtonCompose(
        Modifier,
        Modifier,
        textRes = R.string.go_to_fragment_result,
        onClick = { goToFragmentResult() }
    )
}

/**
 * Renders ScreenContent with the initial state and no-op callbacks, so it needs no fragment, view
 * model or navigator.
 */
@Preview
@Composable
private fun ComposeScreenPreview() {

    ScreenContent(
        modifier = Modifier,
        state = ComposeScreenState.initialState(),
        goToFragmentResult = {},
        intentCallback = {},
        goBackClickedCallback = {}
    )
}
