/*
 * Renders one item-with-button block whose content comes from a view model resolved through the
 * SDK's Koin root scope and loaded from the passed block. The view model's state flow drives
 * recomposition: a loader shows while an unfilled block is loading, the filled row shows once the
 * block is filled, and otherwise nothing is drawn. ShowContent lays out the icon, the title, a
 * trailing arrow or spacer, and a divider. ShowClickLabelOrSpace picks the arrow or spacer from
 * whether the block has a click. A LocalViewModelStoreOwner and an initialised SDK Koin
 * application are both required, or the first composition throws.
 */
package org.koin.generated.DefaultKy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel

import sid.sdk.auth.R
import sid.sdk.ui.models.root.Click
import sid.sdk.ui.models.root.ELKData
import sid.sdk.ui.utils.extensions.AsyncImageWithCache
import sid.sdk.ui.utils.isDarkTheme

@Composable
fun ItemDataButtonBlock(
    data: ELKData.ItemDataButtonBlock,
    modifier: Modifier = Modifier,
    color: Color = Color.defaultColor(),
    onClick: ((ELKData.ItemDataButtonBlock, Click) -> Unit)? = null
) {
    // Throws IllegalStateException when no owner is in composition, since the view model store is
    // taken from it.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    val extras = defaultExtras(owner)
    // The view model is resolved from the SDK's own Koin root scope, keyed by the block hash
    val rootScope = KoinAppHolder.koinApplication?.koin?.scopeRegistry?.rootScope
        ?: error("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0439\u0442\u0435 SID.Initializer.initialize(application: Application, clientId: String) \u0434\u043b\u044f \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0430\u0446\u0438\u0438 \u0431\u0438\u0431\u043b\u0438\u043e\u0442\u0435\u043a\u0438, \u043f\u0440\u0435\u0436\u0434\u0435 \u0447\u0435\u043c \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c \u043c\u0435\u0442\u043e\u0434\u044b.")
    // Using data.hashString as the key gives each distinct block its own view model in the same
    // store, so two blocks on one screen keep separate state; the two nulls are the qualifier and
    // the parameters.
    val viewModel: ItemDataButtonViewModel = resolveViewModel(
        ItemDataButtonViewModel::class,
        owner.viewModelStore,
        data.hashString,
        extras,
        null,
        rootScope,
        null
    )
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on the view model, so loadData runs once per view model instance rather than on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadData(data)
    }
    // Falls back to the passed block until the state holds an item of the same type.
    val currentBlock = state.item as? ELKData.ItemDataButtonBlock ?: data
    // A filled block is never hidden behind the loader; for example, loading=true with isFill=true
    // gives loading=false, so the content branch is taken.
    val loading = state.loading && !currentBlock.isFill
    val fill = currentBlock.isFill
    // Restarts whenever fill, item or loading changes; only a filled block with no loaded item and
    // no load in progress calls loadWithRandomDelay.
    LaunchedEffect(fill, state.item, state.loading) {
        if (fill && !state.loading && state.item == null) {
            viewModel.loadWithRandomDelay(currentBlock)
        }
    }
    // When the block is neither loading nor filled, nothing is emitted.
    if (loading) {
        ItemDataButtonLoader()
    } else if (fill) {
        ShowContent(
            block = currentBlock,
            modifier = modifier,
            color = color,
            onClick = onClick
        )
    }
}

@Composable
fun ShowContent(block: ELKData.ItemDataButtonBlock,
                modifier: Modifier = Modifier,
                color: Color = Color.defaultColor(),
                onClick: ((ELKData.ItemDataButtonBlock, Click) -> Unit)? = null) {

    val title = block.title
    val icon = block.icon
    val click = block.click
    val isPainted = block.isPaint

    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .composed { ItemDataButtonClick(onClick, block, click) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is tinted with color only when the block is marked as painted; otherwise it
        // keeps its own colours.
        AsyncImageWithCache(
            imageUrl = icon,
            contentDescription = title,
            modifier = Modifier
                .padding(
                    top = Dimens.spacingSmall,
                    end = Dimens.spacingMedium,
                    bottom = Dimens.spacingSmall
                )
                .size(Dimens.imageSize),
            scaleFactor = ContentScale.FillBounds,
            contentColorFilter = if (isPainted) ColorFilter.tint(color) else null
        )

        Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // weight(1f) makes this row take the column height left over after the divider.
            Row(modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                // Null or blank titles are skipped, which leaves the arrow or spacer at the start
                // of the row.
                title.takeIf { !it.isNullOrBlank() }?.let {
                    TitleText(
                        text = it,
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = Dimens.titlePadding),
                        color = Color.titleColor()
                    )
                }

                ShowClickLabelOrSpace(click)
            }

            ItemDivider(
                modifier = Modifier.padding(end = Dimens.spacingSmall),
            )
        }
    }
}

@Composable
fun RowScope.ShowClickLabelOrSpace(click: Click?) {
    if (click != null) {
        // The arrow tint depends on the theme, using the lighter grey in dark theme.
        Image(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier
                .size(Dimens.iconSize)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(color = if (isDarkTheme()) Color(0xFF8A8B8C) else Color(0xFF6A7273))
        )
    } else {
        // A spacer of the same size keeps the row layout identical whether or not a click exists.
        Spacer(
            modifier = Modifier.size(Dimens.iconSize)
        )
    }
}
