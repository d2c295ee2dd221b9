/*
 * Renders a screen for picking one favorite product from a list, with its own error and loading
 * states. FavoriteProductSelectorScreen resolves the view model and the navigator once, sends Init
 * on first composition and hands one-off events to ModelUpdateCollector. It then passes state
 * fields down to ConnectionErrorOrContent, which chooses between a full error view and the list of
 * FavoriteProductItem rows, each of which reports its favoriteDishCode when selected. Which rows
 * show a loading button comes from the caller's pendingRequestKeys, not from view model state.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.ui.ResourceString

/**
 * Draws one product row: an image, the title with a selected caption when isSelected, and a select
 * button that gets isEnabled and isLoading.
 */
@Composable
fun FavoriteProductItem(
    modifier: Modifier,
    title: String,
    imageUrl: String?,
    isEnabled: Boolean,
    isLoading: Boolean,
    isSelected: Boolean,
    onSelect: () -> Unit
) {
    val context = LocalContext.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        val imageModifier = Modifier.size(dimensionResource(R.dimen.offset_44))
        val imageRequest = ne8.a(context)
        imageRequest.c = imageUrl
        oe8.a(imageRequest)
        o8g.a(
            imageRequest.a(),
            imageModifier,
            painterResource(R.drawable.common_product_placeholder),
            painterResource(R.drawable.common_product_placeholder),
            null
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.offset_6)))
        // weight(1f) gives this column whatever width the image, spacers and button leave, so a
        // long title takes space from the column rather than from the button.
        Column(modifier = Modifier.weight(1f).padding(end = dimensionResource(R.dimen.offset_16))) {
            wkh.b(text = title, style = titleTextStyle())
            if (isSelected) {
                wkh.b(
                    text = stringResource(R.string.feature_favorite_product_selector_item_selected),
                    style = captionTextStyle().copy(color = colorResource(R.color.text_secondary))
                )
            }
        }
        Spacer(Modifier.width(dimensionResource(R.dimen.offset_6)))
        // While loading the button keeps a minimum width
        val selectButtonModifier = if (isLoading) {
            Modifier.widthIn(min = dimensionResource(R.dimen.offset_96))
        } else {
            Modifier
        }
        // The lambda drops clicks while isLoading, so onSelect isn't called again for a product
        // whose request is pending, whatever the button itself does with isLoading.
        PrimaryButton(
            selectButtonModifier,
            R.string.feature_favorite_product_button_select,
            null,
            null,
            false,
            isEnabled,
            isLoading,
            { if (!isLoading) onSelect() }
        )
    }
}

/**
 * Connects the fragment to its view model and navigator, then maps state onto
 * ConnectionErrorOrContent: loadingError feeds the description slot and connectionError feeds the
 * title slot.
 */
@Composable
private fun FavoriteProductSelectorScreen(
    fragment: FavoriteProductSelectorComposeFragment,
    navBackStackEntryId: Int?,
    pendingRequestKeys: List<String>?
) {
    // Obtains the view model through the factory of the fragment's or activity's application
    val viewModel = remember {
        // With the fragment as delegatedFrom, the branch below is picked by its runtime type, and
        // any type other than Fragment or FragmentActivity throws.
        val injector = ViewModelInjector()
        injector.delegatedFrom = fragment
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            viewModel = if (delegatedFrom is Fragment) {
                // The application must implement ViewModelFactoryProvider; otherwise this cast
                // throws ClassCastException.
                val provider = requireApplication(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(FavoriteProductSelectorViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(FavoriteProductSelectorViewModel::class.java)
            } else if (delegatedFrom is FragmentActivity) {
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(FavoriteProductSelectorViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(FavoriteProductSelectorViewModel::class.java)
            } else {
                throw IllegalStateException("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            injector.viewModel = viewModel
        }
        viewModel as FavoriteProductSelectorViewModel
    }
    // Looks the navigator up in the parent fragment first, then in the activity
    val navigationCoordinator = remember {
        val injector = NavigatorInjector()
        val existingNavigator = injector.navigator
        val navigator = if (existingNavigator != null) {
            existingNavigator
        } else {
            // as? skips a parent fragment or activity that doesn't implement NavigatorProvider
            // instead of failing, and the exception is thrown only when neither one does.
            val provider = fragment.parentFragment as? NavigatorProvider
                ?: fragment.activity as? NavigatorProvider
                ?: throw IllegalStateException("Could not find NavigatorProvider for $fragment")
            val foundNavigator = provider.getNavigator(FavoriteProductSelectorNavigator::class.java)
            // Only a non-null navigator of the wrong type is rejected here, and the message names
            // both classes.
            if (foundNavigator !is FavoriteProductSelectorNavigator && foundNavigator != null) {
                throw IllegalStateException(
                    foundNavigator.javaClass.canonicalName + " does not implement " +
                        FavoriteProductSelectorNavigator::class.java.canonicalName
                )
            }
            injector.navigator = foundNavigator
            foundNavigator
        }
        navigator as FavoriteProductSelectorNavigator
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // value emitted while stopped appears as the latest state on return.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val fragmentHolder = rememberFragmentHolder(fragment)

    // Because it is keyed on Unit, this runs once when the screen enters composition and not on
    // recomposition; navBackStackEntryId may be null.
    LaunchedEffect(Unit) {
        viewModel.onAction(FavoriteProductSelectorAction.Init(navBackStackEntryId))
    }
    // Collection lasts as long as the screen stays composed and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        viewModel.events.collect(ModelUpdateCollector(fragmentHolder, navigationCoordinator, viewModel))
    }

    // The padding values given to the content lambda go to the content's modifier, and the top bar
    // icon goes back through the navigator.
    xkf.a(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AppTopBar(
                title = stringResource(R.string.feature_favorite_product_title),
                onIconClicked = navigationCoordinator::goBack
            )
        }
    ) { paddingValues ->
        ConnectionErrorOrContent(
            modifier = Modifier.padding(paddingValues),
            products = uiState.products,
            description = uiState.loadingError,
            title = uiState.connectionError,
            pendingRequestKeys = pendingRequestKeys,
            isRefreshing = uiState.isLoading,
            onItemSelected = viewModel::onProductSelected,
            onPullRefresh = viewModel::onRetry,
            navigateBack = navigationCoordinator::goBack
        )
    }
}

/**
 * Shows a full error view when description is set. Otherwise it shows the product list together
 * with a no-connection dialog that is visible only while title is non-null.
 */
@Composable
fun ConnectionErrorOrContent(
    modifier: Modifier,
    products: List<FavoriteProduct>,
    description: UiError?,
    title: UiError?,
    pendingRequestKeys: List<String>?,
    isRefreshing: Boolean,
    onItemSelected: (String) -> Unit,
    onPullRefresh: (Boolean) -> Unit,
    navigateBack: () -> Unit
) {
    val context = LocalContext.current
    val resources = context.resources
    if (description != null) {
        // A blank message falls back to the default text, so a message of only spaces shows
        // common_ui_no_connection_description1.
        val errorDescription = description.message.getString(resources).takeUnless { it.isBlank() }
            ?: stringResource(R.string.common_ui_no_connection_description1)
        ErrorContent(Modifier, errorDescription, navigateBack)
    } else {
        // This is the resource id only when the connection error message is a ResourceString; any
        // other message type, or no error at all, gives null.
        val recognitionString = (title?.message as? ResourceString)?.resId
        // The first and third callbacks call onPullRefresh with true and false respectively, and
        // the second one navigates back.
        NoConnectionDialog(
            title != null,
            NoConnectionDialogTexts(
                recognitionString,
                R.string.common_ui_no_connection_title1,
                R.string.common_ui_no_connection_retry1,
                R.string.common_ui_no_connection_back
            ),
            null,
            { onPullRefresh(true) },
            { navigateBack() },
            { onPullRefresh(false) }
        )

        Box(modifier = Modifier.fillMaxSize()) {
            if (isRefreshing) {
                n9e.b(
                    Modifier.size(dimensionResource(R.dimen.text_24)).align(Alignment.Center),
                    colorResource(R.color.bg_accent_hover),
                    2.dp
                )
            }

            // The list is hidden while refreshing and fades in over 250 ms once isRefreshing turns
            // false.
            AnimatedVisibility(
                visible = !isRefreshing,
                enter = fadeIn(animationSpec = tween(250))
            ) {
                LazyColumn(modifier = modifier) {
                    // Rows are matched by position, not by key. A row shows loading when its
                    // favoriteDishCode is in pendingRequestKeys, and a null list marks no row as
                    // loading.
                    items(products) { product ->
                        FavoriteProductItem(
                            modifier = Modifier.fillMaxWidth(),
                            title = product.title.getString(context.resources),
                            imageUrl = product.imageUrl,
                            isEnabled = !product.isForbidden,
                            isLoading = pendingRequestKeys?.contains(product.favoriteDishCode) == true,
                            isSelected = product.isSelected,
                            onSelect = { onItemSelected(product.favoriteDishCode) }
                        )
                    }
                }
            }
        }
    }
}
