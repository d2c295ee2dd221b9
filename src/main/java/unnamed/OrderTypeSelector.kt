package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch

/**
 * Отображает переключатель типа заказа с двумя опциями: "онлайн" и "оффлайн".
 * Позволяет выбрать тип заказа и реагировать на выбор с помощью [onSelect].
 *
 * @param modifier Модификатор для настройки компоновки.
 * @param selected Текущий выбранный тип заказа:
 *      - 0: онлайн
 *      - 1: оффлайн
 * @param onSelect Колбэк, вызываемый при выборе нового типа заказа.
 */
@Composable
fun OrderTypeSwitch(
    modifier: Modifier,
    selected: Int,
    onSelect: (Int) -> Unit
) {
    // Константы для отступов, скруглений и цвета фона
    val padding = dimensionResource(R.dimen.offset_3)
    val optionPadding = dimensionResource(R.dimen.offset_4)
    val iconEndPadding = dimensionResource(R.dimen.offset_1)
    val cornerRadius = dimensionResource(R.dimen.corner_16)
    val backgroundColor = colorResource(R.color.bg_disabled)

    // Padding comes first for the outer margin outside the grey background. It comes again after
    // background for the inset between the background edge and the options.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = padding, vertical = padding)
            .clip(RoundedCornerShape(cornerRadius))
            .background(backgroundColor)
            .padding(padding),
        horizontalArrangement = Arrangement.spacedBy(padding)
    ) {
        // Опция "онлайн"
        OrderTypeOption(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.feature_ordering_history_selector_online),
            iconRes = R.drawable.feature_history_ic_online_24,
            iconInactiveRes = R.drawable.feature_history_ic_online_24_inactive,
            contentPadding = optionPadding,
            iconEndPadding = iconEndPadding,
            cornerRadius = cornerRadius,
            isSelected = selected == 0,
            onClick = { onSelect.invoke(0) }
        )

        // Опция "оффлайн"
        OrderTypeOption(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.feature_ordering_history_selector_offline),
            iconRes = R.drawable.feature_history_ic_offline_24,
            iconInactiveRes = R.drawable.feature_history_ic_offline_24_inactive,
            contentPadding = optionPadding,
            iconEndPadding = iconEndPadding,
            cornerRadius = cornerRadius,
            isSelected = selected == 1,
            onClick = { onSelect.invoke(1) }
        )
    }
}

/**
 * Содержимое экрана истории заказов: переключатель типа заказа и страницы заказов,
 * обёрнутые в контейнер тоста повторного заказа.
 *
 * @param repeatProducts Состояние тоста повторного заказа.
 * @param isVisible Флаг видимости тоста.
 * @param selectedOrderType Изначально выбранный тип заказа.
 * @param onTypeSwitch Колбэк, вызываемый при смене страницы с её индексом.
 * @param onlineOrders Содержимое страницы онлайн-заказов.
 * @param offlineOrders Содержимое страницы оффлайн-заказов.
 */
@Composable
fun OrderTypeContent(
    repeatProducts: RepeatProductsState,
    isVisible: Boolean,
    selectedOrderType: OrderType,
    onToastDismiss: () -> Unit,
    onTypeSwitch: (Int) -> Unit,
    onToastShown: () -> Unit,
    onToastHidden: () -> Unit,
    onToastClick: () -> Unit,
    onToastClose: () -> Unit,
    onlineOrders: @Composable () -> Unit,
    offlineOrders: @Composable () -> Unit
) {
    // This scope is tied to the composition, so a running page animation is cancelled when the
    // content leaves.
    val coroutineScope = rememberCoroutineScope()
    // The page index is OrderType.ordinal. The count is fixed at 2, so only ordinals 0 and 1 are
    // valid pages.
    val pagerState = rememberPagerState(initialPage = selectedOrderType.ordinal) { 2 }
    // Starts at the initial page so that the effect's first run reports no switch. It has no key,
    // so a later selectedOrderType does not reset it.
    val lastPage = remember { mutableIntStateOf(selectedOrderType.ordinal) }

    // Сообщение о смене типа заказа при перелистывании страницы
    LaunchedEffect(pagerState.currentPage) {
        // The effect restarts on every currentPage change, whether from a swipe or a tap. This
        // check skips the initial run and repeats of the same page.
        if (pagerState.currentPage != lastPage.intValue) {
            lastPage.intValue = pagerState.currentPage
            onTypeSwitch(pagerState.currentPage)
        }
    }

    RepeatProductsToastBox(
        repeatProducts,
        isVisible,
        onShown = onToastShown,
        onHidden = onToastHidden,
        onClick = onToastClick,
        onClose = onToastClose,
        content = {
            Column {
                // The switch reads the pager's page rather than selectedOrderType, so tapping and
                // swiping stay in sync. A tap only dismisses the toast and scrolls. The switch
                // event comes from the effect above once the page changes.
                OrderTypeSwitch(
                    modifier = Modifier,
                    selected = pagerState.currentPage,
                    onSelect = { page ->
                        onToastDismiss()
                        coroutineScope.launch { pagerState.animateScrollToPage(page) }
                    }
                )
                // Page 0 shows online orders, and every other page shows offline orders.
                HorizontalPager(state = pagerState) { page ->
                    if (page == 0) onlineOrders() else offlineOrders()
                }
            }
        }
    )
}

/**
 * Представляет отдельную опцию выбора типа заказа (онлайн/оффлайн) в [OrderTypeSwitch].
 * Отображает текст опции с иконкой и обрабатывает нажатие для выбора опции.
 *
 * @param modifier Модификатор для настройки компоновки.
 * @param text Текст отображаемой опции.
 * @param isSelected Флаг, указывающий, выбрана ли данная опция.
 * @param iconRes Ресурс иконки, отображаемой для выбранной опции.
 * @param iconInactiveRes Ресурс иконки, отображаемой, когда опция не выбрана.
 * @param contentPadding Отступ содержимого опции со всех сторон.
 * @param iconEndPadding Отступ справа от иконки.
 * @param cornerRadius Радиус скругления фона опции.
 * @param onClick Колбэк, вызываемый при нажатии на опцию.
 */
@Composable
fun OrderTypeOption(
    modifier: Modifier,
    text: String,
    isSelected: Boolean,
    iconRes: Int,
    iconInactiveRes: Int,
    contentPadding: Dp,
    iconEndPadding: Dp,
    cornerRadius: Dp,
    onClick: () -> Unit
) {
    // Clip comes before background so the white fill follows the rounded corners. Clickable comes
    // before padding so the whole padded area responds to taps.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .background(if (isSelected) Color.White else Color.Transparent)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Иконка в зависимости от состояния выбора (активная/неактивная)
        Icon(
            painter = painterResource(id = if (isSelected) iconRes else iconInactiveRes),
            contentDescription = null,
            modifier = Modifier.padding(end = iconEndPadding),
            tint = Color.Unspecified
        )
        Text(text = text, style = TextStyles.Label1Mono)
    }
}

/**
 * Оболочка для переключателя типа заказа, которая берёт состояние экрана из
 * [OrdersHistoryViewModel] и передаёт его вместе с действиями модели в [OrderTypeContent].
 *
 * @param historyModel ViewModel для управления состоянием истории заказов.
 * @param selectedOrderType Текущий выбранный тип заказа.
 * @param onToastDismiss Колбэк, передаваемый в содержимое экрана.
 */
@Composable
fun OrderTypeSwitchBar(
    historyModel: OrdersHistoryViewModel,
    selectedOrderType: OrderType,
    onToastDismiss: () -> Unit
) {
    // Сбор следующего состояния с жизненным циклом
    val screenState = historyModel.screenStateLive.collectAsStateWithLifecycle().value

    // Отображение контента с переключателем и тостом
    OrderTypeContent(
        repeatProducts = screenState.repeatProducts,
        isVisible = screenState.isProductsAddedToastVisible,
        selectedOrderType = selectedOrderType,
        onToastDismiss = onToastDismiss,
        onTypeSwitch = historyModel::sendMyOrdersTypeSwitchEvent,
        onToastShown = { historyModel.onToastShown() },
        onToastHidden = { historyModel.onToastHidden() },
        onToastClick = { historyModel.onToastClick() },
        onToastClose = { historyModel.dismissErrorToast() },
        onlineOrders = { OnlineOrders(historyModel) },
        offlineOrders = { OfflineOrders(historyModel) }
    )
}
