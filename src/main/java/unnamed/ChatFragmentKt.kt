/*
 * Builds the Compose UI of a chat screen hosted by a Fragment. ChatScreen resolves a ChatViewModel
 * and a ChatNavigator once, collects the view model's state and passes it, together with view
 * model and navigator callbacks, into ChatScreenContent. ChatScreenContent shows an error view, a
 * loading view or the chat, chosen by the screen state. ChatContent shows messages in a reversed
 * LazyColumn, keeps the newest message in view when the user is near it, and scrolls to quoted
 * messages, loading older history until they are found. ChatHistoryPaginationEffect requests older
 * pages as the user nears the oldest loaded item.
 */
package unnamed

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LifecycleStartEffect
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Watches the list and calls onLoadMore while the last visible index is within 10 positions of the
 * end of the list. With the reversed layout used by ChatContent, the end of the list holds the
 * oldest loaded messages. The effect restarts when the list state or hasMoreHistory changes.
 * snapshotFlow emits only when the (index, count) pair changes, but every emission in range calls
 * onLoadMore again, so the callee can receive repeated requests. Example: 50 items with the last
 * visible index at 39 gives 50 - 39 - 1 = 10, which triggers a request.
 */
@Composable
internal fun ChatHistoryPaginationEffect(
    listState: LazyListState,
    hasMoreHistory: Boolean,
    onLoadMore: () -> Unit,
) {
    LaunchedEffect(listState, hasMoreHistory) {
        // When hasMoreHistory is false, no flow is started. Changing it back to true restarts the
        // effect.
        if (!hasMoreHistory) return@LaunchedEffect
        snapshotFlow {
            val layout = listState.layoutInfo
            // The index is null when nothing is laid out, and the filter drops that case.
            layout.visibleItemsInfo.lastOrNull()?.index to layout.totalItemsCount
        }
            // Requests more history once the oldest loaded items are within 10 positions.
            .filter { (lastVisibleIndex, totalItemsCount) ->
                lastVisibleIndex != null &&
                    totalItemsCount - lastVisibleIndex - 1 <= 10
            }
            .collect { onLoadMore() }
    }
}

/**
 * Entry point called from the fragment. Both the view model and the navigator are resolved inside
 * remember, so the lookups run only when this call enters composition, not on each recomposition.
 */
@Composable
internal fun ChatScreen(fragment: Fragment) {
    val viewModel = remember {
        val injector = ViewModelInjector()
        injector.setDelegatedFrom(fragment)
        // A view model already held by the injector is used as is. Otherwise the owner type
        // chooses the factory source: a Fragment's getFactory() result or an activity's
        // application. Either source must implement ViewModelFactoryProvider, or the cast throws.
        // ViewModelProvider returns the instance already stored in the owner, so the view model is
        // scoped to that Fragment or activity.
        val androidViewModel = injector.getViewModel() ?: when (val delegatedFrom = injector.getDelegatedFrom()) {
            is Fragment -> {
                val factoryProvider = delegatedFrom.getFactory() as ViewModelFactoryProvider
                val factory by lazy { factoryProvider.getViewModelFactory(ChatViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(ChatViewModel::class.java)
            }

            is FragmentActivity -> {
                val factoryProvider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { factoryProvider.getViewModelFactory(ChatViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(ChatViewModel::class.java)
            }

            else -> error("ViewModel can be obtained either from Fragment or FragmentActivity.")
        }.also(injector::setViewModel)
        // The cached instance is typed generically, so it is cast back here. Any other type throws
        // ClassCastException.
        androidViewModel as ChatViewModel
    }
    val navigator = remember {
        val injector = NavigatorInjector()
        (injector.getNavigator() ?: run {
            // The parent fragment is tried before the activity. If neither implements
            // NavigatorProvider, this throws with the fragment in the message.
            val candidate = (fragment.parentFragment as? NavigatorProvider
                ?: fragment.activity as? NavigatorProvider
                ?: error("Could not find NavigatorProvider for $fragment."))
                .getNavigator(ChatNavigator::class.java)
            // A non-null navigator of the wrong type throws with both class names. A null
            // candidate passes this check, is stored, and then fails the final cast to the
            // non-null ChatNavigator.
            if (candidate !is ChatNavigator && candidate != null) {
                error(
                    "${candidate.javaClass.canonicalName} does not implement ${ChatNavigator::class.java.canonicalName}",
                )
            }
            injector.setNavigator(candidate)
            candidate
        }) as ChatNavigator
    }
    // The media picker's result, a picked Uri or null, goes straight to onImageSelect.
    val imagePicker = rememberLauncherForActivityResult(
        contract = PickVisualMedia(),
        onResult = viewModel::onImageSelect,
    )
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // stopped screen does not recompose from state updates.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // stringResource must be read during composition, so the number is resolved here and captured
    // by the onCall lambda.
    val phoneNumber = stringResource(R.string.feature_chat_phone_number)
    // onStopOrDispose runs when the lifecycle drops below STARTED, when the key changes, or when
    // this call leaves composition. In each case the view model receives ScreenStoppedIntent.
    LifecycleStartEffect(viewModel) {
        onStopOrDispose {
            viewModel.onIntent(ChatIntent.ScreenStoppedIntent)
        }
    }
    // Reconnect from the chat and retry from the error view both map to viewModel.reconnect.
    ChatScreenContent(
        state = state,
        onInputTextChange = viewModel::onInputTextChange,
        onSendClick = viewModel::sendClicked,
        onSwitchAgent = viewModel::onSwitchAgent,
        onPickImage = { imagePicker.launch(PickVisualMediaRequest()) },
        onAction = viewModel::dispatchAction,
        onPhotoClick = navigator::openPhotoPreview,
        onReconnect = viewModel::reconnect,
        onReplyToMessage = viewModel::onReplyToMessage,
        onRemovePhoto = viewModel::removePhoto,
        onLoadMoreHistory = viewModel::loadMoreHistory,
        onRetry = viewModel::reconnect,
        onCall = { navigator.openCallScreen(phoneNumber) },
        onBackClick = navigator::goBack,
    )
}

/**
 * Owns the chat list's scroll state and three local state holders. isAtBottom drives auto-scroll
 * to new messages. scrollTarget and highlightedMessage are written by item content through
 * ContentFactory and read by the effects here to jump to a quoted message.
 */
@Composable
private fun ChatContent(
    inputMessage: String,
    selectedPhotos: List<Any?>,
    messages: List<ChatItem?>,
    replyToMessage: ChatItem.TextMessageItem?,
    hasMoreHistory: Boolean,
    onInputTextChange: (String) -> Unit,
    onSendClick: (String) -> Unit,
    onSwitchAgent: () -> Unit,
    onPickImage: () -> Unit,
    onAction: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
    onReconnect: () -> Unit,
    onReplyToMessage: (String) -> Unit,
    onRemovePhoto: (String) -> Unit,
    onLoadMoreHistory: () -> Unit,
) {
    val listState = rememberLazyListState()
    val context = LocalContext.current
    // Reversed so the newest message sits at index 0 of the reverse layout.
    val displayedMessages = remember(messages) { messages.asReversed() }
    // The last element of the unreversed list is the newest message. Only its id drives
    // auto-scroll.
    val lastMessage = messages.lastOrNull()
    // Starts true so the first batch of messages scrolls to the newest end.
    val isAtBottom = remember { mutableStateOf(value = true) }
    val scrollTarget = remember { mutableStateOf<MessageQuote?>(value = null) }
    val highlightedMessage = remember { mutableStateOf<MessageQuote?>(value = null) }
    // True when the lowest visible index, the newest end of the reversed list, is at most 2. With
    // no visible items the index counts as 0, so an empty list gives true. distinctUntilChanged
    // writes only on transitions.
    LaunchedEffect(listState) {
        snapshotFlow {
            (listState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0) <= 2
        }
            .distinctUntilChanged()
            .collect { isAtBottom.value = it }
    }
    val lastMessageId = lastMessage?.id
    // Runs on first composition and whenever the newest message's id changes. Loading older
    // history changes only the oldest end, so it causes no jump. The list scrolls only if the user
    // was near the newest end, so reading older messages is not interrupted.
    LaunchedEffect(lastMessageId) {
        if (isAtBottom.value) {
            listState.animateScrollToItem(0)
        }
    }
    val scrollTargetValue = scrollTarget.value
    // Keyed on the target, the list and hasMoreHistory, so each arriving history page reruns the
    // search. If the target is found, the list scrolls to it, highlights it and clears the target.
    // If it is missing, one more page is requested, and this repeats until the target appears or
    // history runs out. In the second case the target stays set with no scroll.
    LaunchedEffect(scrollTargetValue, displayedMessages, hasMoreHistory) {
        val target = scrollTarget.value ?: return@LaunchedEffect
        // Only text messages are matched by id. The index in displayedMessages is used directly as
        // the LazyColumn item index.
        val replyMessageIndex = displayedMessages.indexOfFirst {
            val chatItem = it as? ChatItem.TextMessageItem ?: return@indexOfFirst false
            chatItem.id == target.id
        }
        if (replyMessageIndex != -1) {
            listState.animateScrollToItem(replyMessageIndex)
            highlightedMessage.value = target
            scrollTarget.value = null
            return@LaunchedEffect
        }
        if (!hasMoreHistory) {
            return@LaunchedEffect
        }
        onLoadMoreHistory()
    }
    // Any non-null highlight is reset to null once the composition that set it has been applied.
    // This lets a later jump to the same message set the value again and restart the effect.
    LaunchedEffect(highlightedMessage.value) {
        if (highlightedMessage.value != null) {
            highlightedMessage.value = null
        }
    }
    // reverseLayout puts index 0, the newest message, at the bottom. Arrangement.spacedBy with
    // Alignment.Bottom keeps a short list pinned to the bottom instead of the top.
    LazyColumn(
        modifier = Modifier.fillMaxSize().messageListModifier(),
        state = listState,
        contentPadding = PaddingValues(all = dimensionResource(id = R.dimen.offset_16)),
        reverseLayout = true,
        verticalArrangement = Arrangement.spacedBy(
            space = dimensionResource(id = R.dimen.offset_12),
            alignment = Alignment.Bottom,
        ),
        content = ContentFactory(
            displayedMessages,
            onSendClick,
            context,
            onReplyToMessage,
            onRemovePhoto,
            onPhotoClick,
            highlightedMessage,
            scrollTarget,
        ),
    )
    // Shares listState with the list above, so pagination follows the same reversed indices.
    ChatHistoryPaginationEffect(listState, hasMoreHistory, onLoadMoreHistory)
    ChatInputBar(
        inputMessage,
        selectedPhotos,
        replyToMessage,
        onInputTextChange,
        onSwitchAgent,
        onPickImage,
        onAction,
        onPhotoClick,
        onReconnect,
    )
}

/**
 * Day shows the day and the full month name, and Date adds a four-digit year. Today and Yesterday
 * use string resources. The when covers each DateKey case, so adding a case requires a branch
 * here.
 */
@Composable
private fun DateHeader(dateKey: DateKey) {
    val formattedDate = when (dateKey) {
        is DateKey.Day -> formatDate(dateKey.date, "d MMMM")
        is DateKey.Date -> formatDate(dateKey.date, "d MMMM yyyy")
        DateKey.Today -> stringResource(R.string.feature_chat_date_today)
        DateKey.Yesterday -> stringResource(R.string.feature_chat_date_yesterday)
    }
    Box(
        modifier = Modifier.fillMaxWidth().padding(vertical = dimensionResource(R.dimen.offset_10)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = formattedDate,
            style = TastyGothicTextStyles.bodySmall().copy(color = colorResource(R.color.text_secondary)),
        )
    }
}

/**
 * Two columns share one Box. The image and texts are centered with extra bottom padding, and the
 * retry and call buttons are anchored to the bottom edge.
 */
@Composable
private fun ErrorContent(
    onRetry: () -> Unit,
    onCall: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = dimensionResource(R.dimen.offset_60)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The picture is decorative, so it has no content description.
            Image(painter = painterResource(R.drawable.feature_chat_no_connection), contentDescription = null)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.offset_16)))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.offset_16)),
                text = stringResource(R.string.feature_chat_error_title),
                style = TastyGothicTextStyles.titleLarge().copy(textAlign = TextAlign.Center),
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.offset_10)))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.offset_16)),
                text = stringResource(R.string.feature_chat_error_subtitle),
                style = TastyGothicTextStyles.bodyMedium().copy(textAlign = TextAlign.Center, lineHeight = 20.sp),
            )
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimensionResource(R.dimen.offset_32)),
        ) {
            // Retry button, which invokes onRetry. ChatScreen wires onRetry to reconnect.
            SecondaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.offset_16))
                    .height(dimensionResource(R.dimen.offset_52)),
                R.string.feature_chat_button_repeat,
                null,
                R.color.white,
                R.color.bg_accent,
                0,
                false,
                onRetry,
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.offset_8)))
            // Call button, which invokes onCall. ChatScreen wires it to open the call screen with
            // the phone number from resources.
            SecondaryButton(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.offset_16))
                    .height(dimensionResource(R.dimen.offset_52)),
                R.string.feature_chat_button_call,
                null,
                R.color.grey_292929,
                R.color.bg_secondary_on_color,
                0,
                false,
                onCall,
            )
        }
    }
}

/**
 * A full-screen centered spinner in the accent color with a caption beneath it.
 */
@Composable
private fun LoadingIndicator() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(dimensionResource(R.dimen.offset_68)),
            color = colorResource(R.color.bg_accent),
            strokeWidth = dimensionResource(R.dimen.offset_3),
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.offset_16)))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.offset_16)),
            text = stringResource(R.string.feature_chat_loader_text),
            style = TastyGothicTextStyles.titleLarge().copy(textAlign = TextAlign.Center),
        )
    }
}

/**
 * A stateless screen that draws only from ChatScreenState and the callbacks, so it can be driven
 * without a view model.
 */
@Composable
fun ChatScreenContent(
    state: ChatScreenState,
    onInputTextChange: (String) -> Unit,
    onSendClick: (String) -> Unit,
    onSwitchAgent: () -> Unit,
    onPickImage: () -> Unit,
    onAction: (String) -> Unit,
    onPhotoClick: (String) -> Unit,
    onReconnect: () -> Unit,
    onReplyToMessage: (String) -> Unit,
    onRemovePhoto: (String) -> Unit,
    onLoadMoreHistory: () -> Unit,
    onRetry: () -> Unit,
    onCall: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Connection status takes precedence. While not CONNECTED the bar shows connecting, even if
    // the operator is typing. When connected, it shows the typing text or an empty title.
    val statusText = if (state.connectionStatus != ConnectionStatus.CONNECTED) {
        stringResource(R.string.feature_chat_status_connecting)
    } else if (!state.isOperatorTyping) {
        ""
    } else {
        stringResource(R.string.feature_chat_operator_typing)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ChatTopBar(
                title = statusText,
                onBackClick = onBackClick,
            )
        },
        content = {
            when (state.screenState) {
                // Error and Loading have dedicated views. Any other screen state shows the chat.
                ScreenState.Error -> ErrorContent(
                    onRetry = onRetry,
                    onCall = onCall,
                )

                ScreenState.Loading -> LoadingIndicator()
                else -> ChatContent(
                    inputMessage = state.inputMessage,
                    selectedPhotos = state.selectedPhotos,
                    messages = state.messages,
                    replyToMessage = state.replyToMessage,
                    hasMoreHistory = state.hasMoreHistory,
                    onInputTextChange = onInputTextChange,
                    onSendClick = onSendClick,
                    onSwitchAgent = onSwitchAgent,
                    onPickImage = onPickImage,
                    onAction = onAction,
                    onPhotoClick = onPhotoClick,
                    onReconnect = onReconnect,
                    onReplyToMessage = onReplyToMessage,
                    onRemovePhoto = onRemovePhoto,
                    onLoadMoreHistory = onLoadMoreHistory,
                )
            }
        },
    )
}

/**
 * Uses the first locale in the current configuration's list, so month names follow the device
 * language. The formatter cache is keyed on locale only. Each formatDate call site in DateHeader
 * keeps its own remembered slot with one fixed pattern.
 */
@Composable
private fun formatDate(date: LocalDate, pattern: String): String {
    val locale = LocalConfiguration.current.locales[0]
    val formatter = remember(locale) {
        DateTimeFormatter.ofPattern(pattern, locale)
    }
    return date.format(formatter)
}
