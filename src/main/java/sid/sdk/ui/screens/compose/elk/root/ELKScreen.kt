/*
 * Renders the ELK root screen: ELKScreen resolves an ItemDataButtonViewModel from the SDK's Koin
 * root scope, feeds it intents, and picks an error, progress or content view from its collected
 * state. Content goes through ShowContent, which lays out each widget of an ELKData.Root in a
 * column and forwards clicks back to the view model as ClickIntent. Partner settings in the state
 * supply the colors and horizontal padding. The sample lists and ELKScreenPreview build a fixed
 * root that is drawn through the same ShowContent path.
 */
package sid.sdk.ui.screens.compose.elk.root

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.delay
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.generated.DefaultKy.ClickIntent
import org.koin.generated.DefaultKy.Dimens
import org.koin.generated.DefaultKy.ElkHeader
import org.koin.generated.DefaultKy.HideErrorIntent
import org.koin.generated.DefaultKy.ItemDataButton
import org.koin.generated.DefaultKy.ItemDataButtonViewModel
import org.koin.generated.DefaultKy.KoinHolder
import org.koin.generated.DefaultKy.ListSectionBlock
import org.koin.generated.DefaultKy.LoadElementIntent
import org.koin.generated.DefaultKy.NoScrollSectionBlock
import org.koin.generated.DefaultKy.PhoneBlock
import org.koin.generated.DefaultKy.ProgressIndicator
import org.koin.generated.DefaultKy.ScrollSectionBlock
import org.koin.generated.DefaultKy.ShowErrorIntent
import org.koin.generated.DefaultKy.ShowRootIntent
import org.koin.generated.DefaultKy.UpdateRootIntent
import org.koin.generated.DefaultKy.UserInfoBlock
import org.koin.generated.DefaultKy.UserInfoMiniBlock
import org.koin.generated.DefaultKy.primary
import org.koin.generated.DefaultKy.secondary
import sid.sdk.ui.models.root.Click
import sid.sdk.ui.models.root.ELKData
import sid.sdk.ui.models.root.ELKRootTypes
import sid.sdk.ui.screens.compose.utils.extensions.getPrimaryColorOrDefault
import sid.sdk.ui.screens.compose.utils.extensions.getSecondaryColorOrDefault
import sid.sdk.ui.screens.compose.utils.extensions.getThemeColorOrDefault

/**
 * Sample long info cards for the preview: one inactive card without a click, and two with an empty
 * Click.
 */
private val listOfInfoCardLong: List<ELKData> = listOf(
    ELKData.InfoCardLong(
        title = "ДемоПодписка+",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        label = "Активна",
        isActive = false,
        click = null,
        analytics = null,
    ),

    ELKData.InfoCardLong(
        title = "ДемоБонусы",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        label = "Очень длинное описание",
        click = Click(),
        analytics = null,
    ),

    ELKData.InfoCardLong(
        title = "ДемоБонусы",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        label = "12345",
        click = Click(),
        analytics = null,
    ),
)

/**
 * Sample info cards for the preview's NoScrollSection, one without a click and one with a click.
 */
private val listOfInfoCard: List<ELKData> = listOf(
    ELKData.InfoCard(
        label = "ДемоПодписка+",
        subTitle = "Активна", // mock data
        description = "https://vk.com/sticker/1-6157-512", // mock data
        click = null,
        analytics = null,
    ),

    ELKData.InfoCard(
        label = "ДемоБонусы",
        subTitle = "12345", // mock data
        description = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
        analytics = null,
    )
)

/**
 * Sample data-button rows for the preview's second ListSection; the first two have no click.
 */
private val listOfItemsDataButtonBlock: List<ELKData> = listOf(
    ELKData.ItemDataButtonBlock(
        title = "+7 (999) 999-99-99",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        click = null,
    ),

    ELKData.ItemDataButtonBlock(
        title = "+7 (999) 999-999-99-99",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        click = null,
    ),

    ELKData.ItemDataButtonBlock(
        title = "+7 (999) 999-999-99-99",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
    ),

    ELKData.ItemDataButtonBlock(
        title = "some@email.net",
        subTitle = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
    )
)

/**
 * Sample hot keys used as the hotKeyItems of the preview's UserInfo widget, each with an empty
 * Click.
 */
private val listOfHotKeysData: List<ELKData> = listOf(
    ELKData.HotKey(
        title = "Недвижимость",
        icon = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
    ),

    ELKData.HotKey(
        title = "Оплата",
        icon = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
    ),

    ELKData.HotKey(
        title = "Избранное",
        icon = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
    ),

    ELKData.HotKey(
        title = "Корзина",
        icon = "https://vk.com/sticker/1-6157-512", // mock data
        click = Click(),
    ),
)

/**
 * Entry composable; activity is passed into every ClickIntent, and link only selects which view
 * model instance is used.
 */
@Composable
fun ELKScreen(
    modifier: Modifier = Modifier,
    activity: FragmentActivity,
    link: String? = null
) {
    // Local placeholder root; it is sent once as UpdateRootIntent and is shown until the state
    // holds an ELKData.Root element.
    val rootData = remember {
        mutableStateOf(
            ELKData.Root(
                elkType = ELKRootTypes.MAIN_SCREEN,
                title = "!ITS_ELK_ROOT_SCREEN!",
            )
        )
    }
    // A null link hashes to 0, so every call without a link shares the view model key "0", while
    // calls with the same link reuse one instance.
    val httpLink = link.hashCode()
    // The view model is resolved from the SDK's own Koin application, not from the global Koin context
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // Extras come from the owner's defaults so the view model is built with the store owner's
    // creation arguments.
    val extras = defaultExtras(viewModelStoreOwner)
    // Throws IllegalStateException when the SDK's Koin application has not been set up, before any
    // view model is resolved.
    val rootScope = KoinHolder.koinApplication?.koin?.scopeRegistry?.rootScope
        ?: error("Используйте SID.Initializer.initialize(application: Application, clientId: String) для инициализации библиотеки, прежде чем использовать методы.")
    // Arguments are, in order, class, store, key, extras, no qualifier, the SDK root scope, and no
    // parameters.
    val viewModel: ItemDataButtonViewModel = resolveViewModel(
        ItemDataButtonViewModel::class,
        viewModelStoreOwner.viewModelStore,
        httpLink.toString(),
        extras,
        null,
        rootScope,
        null,
    )
    val viewState = viewModel.state.collectAsState()

    // Keyed on the view model, so the initial root is sent once per resolved instance, not on
    // every recomposition.
    LaunchedEffect(viewModel) { viewModel.process(UpdateRootIntent(rootData.value)) }

    // Recreated whenever the partner in the state changes, so the colors and padding below follow
    // the latest partner.
    val partner = remember(viewState.value.partner) { mutableStateOf(viewState.value.partner) }
    val partnerColor = partner.value.getThemeColorOrDefault()
    val primaryColor = partner.value.getPrimaryColorOrDefault()
    val secondaryColor = partner.value.getSecondaryColorOrDefault()
    // A partner-supplied elkHorizontalPadding is converted to dp; when it is null, the library
    // default padding is used.
    val horizontalPadding = remember(partner.value.config.dimensions) {
        mutableStateOf(partner.value.config.dimensions.elkHorizontalPadding?.dp ?: Dimens.defaultHorizontalPadding)
    }
    // One lambda is shared by all widgets so every click becomes a ClickIntent carrying the
    // activity.
    val clickCollector: (data: ELKData, click: Click?) -> Unit = { elkData, click ->
        viewModel.process(ClickIntent(elkData, click, activity))
    }
    // Falls back to the local placeholder when the state element is missing or is not a Root.
    val root = viewState.value.element as? ELKData.Root ?: rootData.value
    // An error hides the spinner even while loading is still true.
    val isProgressShow = viewState.value.isLoading && !viewState.value.isError
    val isError = viewState.value.isError
    val isFill = root.isFill()
    // Content needs a filled root and no error; loading alone does not hide it here.
    val isContentShow = isFill && !isError
    // Restarted each time isError flips; if it flips again within the 300 ms delay, the pending
    // intent is cancelled.
    LaunchedEffect(isError) {
        delay(300)
        // With an error, a new partner gets ShowErrorIntent and any other partner gets
        // HideErrorIntent; without an error nothing is sent.
        if (isError && partner.value.isNew) viewModel.process(ShowErrorIntent(root))
        else if (isError && !partner.value.isNew) viewModel.process(HideErrorIntent(root))
    }

    // Re-run when content visibility, the element or the loading flag changes; the state is read
    // again after the delay, so a load that started meanwhile suppresses the intent.
    LaunchedEffect(isContentShow, viewState.value.element, viewState.value.isLoading) {
        delay(300)
        // The intent carries the local placeholder rootData, not the root taken from the state.
        if (isContentShow && !viewState.value.isLoading) viewModel.process(LoadElementIntent(rootData.value))
    }

    when {
        // Error takes priority over progress and content; for a partner that is not new, nothing
        // at all is drawn.
        isError -> if (partner.value.isNew) {
            // The button retries by sending ShowRootIntent with the current root.
            ItemDataButton(
                partner = partner.value.config,
                modifier = modifier.padding(horizontal = horizontalPadding.value),
                onClick = {
                    viewModel.process(ShowRootIntent(root))
                }
            )
        }

        isProgressShow -> ProgressIndicator(partnerColor = partnerColor, padding = Dimens.progressPadding)
        // When none of the three branches match, for example an unfilled root that is not loading,
        // the screen draws nothing.
        isContentShow -> ShowContent(modifier, root, partnerColor, primaryColor, secondaryColor, horizontalPadding.value, clickCollector)
    }
}

/**
 * Draws the header, then a fixed five-widget root through ShowContent with fixed colors and a
 * click handler that ignores input.
 */
@Composable
private fun ELKScreenPreview() {
    ElkHeader()
    val rootList = listOf<ELKData>(
        ELKData.UserInfoMini(
            title = "ПрофильКлиента О.",
            subTitle = "https://vk.com/sticker/1-6157-512", // mock data
            icon = "https://vk.com/sticker/1-6157-512", // mock data
            beforeIconLabel = "ПО",
            icTrailing = "+7 (999) 999-99-99 999-99",
            click = Click(),
        ),
        ELKData.UserInfo(
            title = "ПрофильКлиента О.",
            subTitle = "https://vk.com/sticker/1-6157-512", // mock data
            icon = "https://vk.com/sticker/1-6157-512", // mock data
            beforeIconLabel = "ПО",
            icTrailing = "+7 (999) 999-99-99 999-99",
            click = Click(),
            hotKeyItems = listOfHotKeysData,
        ),
        ELKData.NoScrollSection(productCardsElements = listOfInfoCard),
        ELKData.ListSection(elements = listOfInfoCardLong),
        ELKData.ListSection(elements = listOfItemsDataButtonBlock),
    )
    // The preview supplies its own vertical scroll; ShowContent adds no scrolling itself.
    val modifier = Modifier
        .verticalScroll(rememberScrollState())

    // The first positional argument is passed as null, and the title is left empty because only
    // the widgets are drawn.
    val root = ELKData.Root(
        null,
        elkType = ELKRootTypes.MAIN_SCREEN,
        title = null,
        widgets = rootList,
    )
    ShowContent(
        modifier = modifier,
        data = root,
        partnerColor = Color.Red,
        primaryColor = Color.primary(),
        secondaryColor = Color.secondary(),
        horizontalPadding = Dimens.defaultHorizontalPadding,
        clickCollector = { _, _ -> },
    )
}

/**
 * Stateless renderer; all colors, padding and the click callback come from the caller, so the live
 * screen and the preview share it.
 */
@Composable
private fun ShowContent(
    modifier: Modifier,
    data: ELKData.Root,
    partnerColor: Color,
    primaryColor: Color,
    secondaryColor: Color,
    horizontalPadding: Dp,
    clickCollector: (data: ELKData, click: Click?) -> Unit,
) {
    val widgets = data.widgets
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Widgets are drawn in list order; Root and any unmatched type take no space, but they can
        // still be followed by a spacer.
        widgets.forEach { widget ->
            when (widget) {
                is ELKData.Root -> {}
                is ELKData.UserInfo -> {
                    UserInfoBlock(
                        data = widget,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        partnerColor = partnerColor,
                        clickCollector = clickCollector,
                    )
                }
                is ELKData.UserInfoMini -> {
                    UserInfoMiniBlock(
                        data = widget,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        partnerColor = partnerColor,
                        clickCollector = clickCollector,
                    )
                }
                is ELKData.PhoneBlock -> {
                    PhoneBlock(
                        data = widget,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        partnerColor = partnerColor,
                        clickCollector = clickCollector,
                    )
                }
                is ELKData.ListSection -> {
                    ListSectionBlock(
                        data = widget,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        partnerColor = partnerColor,
                        primaryColor = primaryColor,
                        secondaryColor = secondaryColor,
                        clickCollector = clickCollector,
                    )
                }

                is ELKData.NoScrollSection -> {
                    NoScrollSectionBlock(
                        data = widget,
                        modifier = Modifier.padding(horizontal = horizontalPadding),
                        partnerColor = partnerColor,
                        clickCollector = clickCollector,
                    )
                }

                is ELKData.ScrollSection -> {
                    // Unlike the other blocks, a scroll section gets no horizontal padding, so it
                    // spans the full width.
                    ScrollSectionBlock(
                        data = widget,
                        modifier = Modifier,
                        partnerColor = partnerColor,
                        clickCollector = clickCollector,
                    )
                }

                else -> {}
            }
            // The check compares by equality with the final element; padding on an empty Spacer
            // doubles the gap, so a widgetSpacing of 8.dp gives 16.dp between widgets.
            if (widgets.lastOrNull() != widget) Spacer(Modifier.padding(Dimens.widgetSpacing))
        }
    }
}
