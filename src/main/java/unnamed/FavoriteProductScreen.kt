/*
 * Favourites screen: the screen composable gets its view model and navigator from the fragment and
 * collects the view-model state with lifecycle awareness. It renders that state in a scaffold with
 * a top bar, and routes fragment results posted under one request key back to the view model. The
 * list composable shows one of three bodies in priority order: the error view, then a loading
 * spinner, then the lazy list.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

@Composable
fun FavoriteProductScreen(fragment: ComposeFragment) {
    // remember keeps the same view model and navigator across recompositions, so each injector
    // runs once per entry into composition.
    val viewModel: FavoriteProductViewModel = remember { ViewModelInjector().getValue(fragment) }
    val navigator: FavoriteProductNavigator = remember { NavigatorInjector().getValue(fragment) }
    // Collection pauses while the lifecycle is below STARTED and resumes from the latest state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    val holder = fragment.rememberFragmentHolder()

    // Keyed on holder and viewModel, so registration reruns only when one of them changes. The one
    // handler is both stored in the holder and set as the listener, so both paths reach
    // onFragmentResult.
    LaunchedEffect(holder, viewModel) {
        val resultHandler: (String, Bundle) -> Unit = { requestKey, result ->
            viewModel.onFragmentResult(requestKey, result)
        }
        holder.entries.put(
            "REQUEST_KEY",
            resultHandler
        )

        val holderFragment = holder.fragment
        // Registered on the parent manager with holderFragment as lifecycle owner, so it hears
        // results set on that manager under this key and is removed when the owner is destroyed.
        holderFragment.parentFragmentManager
            .setFragmentResultListener(
                "REQUEST_KEY",
                holderFragment,
                FragmentResultListener(resultHandler)
            )
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { FavoriteProductTopBar(navigator) },
        content = {
            FavoriteProductList(
                modifier = Modifier,
                favoriteProducts = uiState.favoriteProducts,
                availableProducts = uiState.availableProducts,
                isLoading = uiState.isLoading,
                loyaltyItems = uiState.loyaltyItems,
                error = uiState.error,
                isEmpty = uiState.isEmpty,
                onItemClick = viewModel::onItemClick,
                onRefresh = viewModel::refresh
            )
        }
    )
}

@Composable
fun FavoriteProductList(
    modifier: Modifier,
    favoriteProducts: List<FavoriteProduct2>,
    availableProducts: List<AvailableProduct>,
    isEmpty: Boolean,
    loyaltyItems: List<LoyaltyEmptyItem>,
    error: ErrorMessage?,
    isLoading: Boolean,
    onItemClick: (Int) -> Unit,
    onRefresh: () -> Unit
) {

    val loadControl = LocalContext.current.resources

    when {

        error != null -> {
            
            // A blank resolved title falls back to the generic no-connection text instead of an
            // empty heading.
            val _values = error.title
                .resolve(loadControl)
                .takeIf(String::isNotBlank)
                ?: stringResource(id = R.string.common_ui_no_connection_description1)

            NoConnectionContent(Modifier, _values, onRefresh)
        }

        // Checked after error, so a state with both an error and loading set shows the error view.
        isLoading -> {

            Box(modifier = modifier.fillMaxSize()) {

                CircularProgressIndicator(modifier = Modifier
                    .size(dimensionResource(id = R.dimen.offset_24))
                    .align(Alignment.Center),
                    color = colorResource(id = R.color.bg_accent_hover),
                    strokeWidth = 2.dp)

            }

        }

        else -> {

            LazyColumn(
                modifier = modifier,
                contentPadding = PaddingValues(vertical = dimensionResource(id = R.dimen.offset_16))
            ) {

                // items is a LazyListScope extension that receives all the list data; isEmpty is
                // passed through, not branched on here.
                items(isEmpty, loyaltyItems, favoriteProducts, availableProducts, onItemClick)

            }

        }

    }

}
