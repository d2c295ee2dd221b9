/*
 * Chat screen view model that turns ChatIntent events into ChatScreenState updates and side
 * effects. START and STOP are not handled inline: they go into the actions flow, and init starts
 * SearchActionHandler collecting it in viewModelScope. Each state change runs in a compareAndSet
 * retry loop that reapplies the copy to the latest value, so concurrent writers don't lose
 * updates. Sending and history paging run as coroutines, and isContentRequested blocks overlapping
 * history loads.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.model.Result

class SearchViewModel(
    val messageLoader: MessageLoader,
    val dependencyHolder: RemoteApiHolder,
    val searchConfig: SearchConfig,
) : BaseViewModel<ChatScreenState, ChatIntent, Any>(ChatScreenState(0)) {

    var isContentRequested = false
    var searchJob: Job? = null
    var connectionJob: Job? = null
    /**
     * There is no replay and room for two buffered actions, so tryEmit never suspends; when the
     * buffer is full, the oldest action is dropped.
     */
    val actions = MutableSharedFlow<SearchAction>(0, 2, BufferOverflow.DROP_OLDEST)

    init {
        actions.onEach(SearchActionHandler(this, null)).launchIn(viewModelScope)
    }

    /**
     * Requests a page with a null argument, merges it into the current messages and passes errors
     * to handleError first.
     */
    suspend fun loadMessages() {
        val result = messageLoader.load(null)
        val content = ScreenState.CONTENT
        when (result) {
            is Result.Success<*> -> {
                while (true) {
                    val value = state.value
                    val page = result.value
                    // hasMoreHistory comes from the page only when the screen was not yet CONTENT.
                    // For example, a first load with page.hasMore true sets it to true, while a
                    // reload on a content screen keeps the existing flag.
                    if (state.compareAndSet(
                            value, value.copy(
                                screenState = content,
                                messages = OmnivoxChatUtils.mergeMessages(value.messages, page.messages),
                                hasMoreHistory = if (value.screenState !== content) page.hasMore else value.hasMoreHistory
                            )
                        )
                    ) {
                        break
                    }
                }
            }
            is Result.Error -> {
                // handleError deals with auth errors by resetting and restarting. For other
                // errors, ERROR is shown only if no content is visible yet, so a failed refresh
                // keeps the existing messages on screen.
                if (!handleError(result) && uiState.value.screenState !== content) {
                    while (true) {
                        val value = state.value
                        if (state.compareAndSet(value, value.copy(screenState = ScreenState.ERROR))) {
                            break
                        }
                    }
                }
            }
        }
    }

    fun onIntent(event: ChatIntent) {
        when (event) {
            ChatIntent.ScreenStartedIntent -> {
                actions.tryEmit(SearchAction.START)
            }
            ChatIntent.ScreenStoppedIntent -> {
                // Stopping cancels both jobs and drops their references, then shows the connection
                // as CONNECTING and not connected before STOP is queued.
                searchJob?.cancel(null)
                searchJob = null
                connectionJob?.cancel(null)
                connectionJob = null

                while (true) {
                    val value = this.state.value
                    if (state.compareAndSet(
                            value,
                            value.copy(connectionStatus = ConnectionStatus.CONNECTING, isConnected = false)
                        )
                    ) {
                        break
                    }
                }

                actions.tryEmit(SearchAction.STOP)
            }
            ChatIntent.RetryIntent -> {
                while (true) {
                    val value = state.value
                    // Retry shows LOADING first, then queues START to reload.
                    if (state.compareAndSet(value, value.copy(screenState = ScreenState.LOADING))) {
                        break
                    }
                }

                actions.tryEmit(SearchAction.START)
            }
            is ChatIntent.InputChangedIntent -> {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(inputMessage = event.text))) {
                        break
                    }
                }
            }
            is ChatIntent.ReplyIntent -> {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(replyToMessage = event.message))) {
                        break
                    }
                }
            }
            ChatIntent.CancelReplyIntent -> {
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(value, value.copy(replyToMessage = null))) {
                        break
                    }
                }
            }
            is ChatIntent.AddPhotosIntent -> {
                while (true) {
                    val value = state.value
                    // New photos come first, and duplicates are removed while keeping the first
                    // occurrence. For example, adding [b, c] to a selection of [a, b] gives [b, c,
                    // a].
                    val photos = (event.photos + value.selectedPhotos).toSet().toList()
                    if (state.compareAndSet(value, value.copy(selectedPhotos = photos))) {
                        break
                    }
                }
            }
            is ChatIntent.EffectIntent -> {
                sendEffect(IntentEffect(event, 0))
            }
            ChatIntent.SendMessageIntent -> {
                // Sending needs non-blank text or at least one photo, and the trimmed text is what
                // gets sent.
                val text = uiState.value.inputMessage.trim()
                if (text.isNotEmpty() || uiState.value.selectedPhotos.isNotEmpty()) {
                    val value = uiState.value
                    val replyTo = value.replyToMessage
                    val photos = value.selectedPhotos
                    // With photos, one message is built per photo, so three photos give three
                    // messages.
                    val messages = if (photos.isEmpty()) {
                        listOf(OmnivoxChatUtils.createMessage(text, replyTo, null))
                    } else {
                        // The text and the reply go with the first photo only.
                        photos.mapIndexed { index, photo ->
                            OmnivoxChatUtils.createMessage(
                                if (index == 0) text else "",
                                if (index == 0) replyTo else null,
                                photo
                            )
                        }
                    }
                    sendEffect(SentMessagesEffect(messages, 0))
                    viewModelScope.launch(block = SendMessagesTask(this, messages, null))
                }
            }
            is ChatIntent.ResendMessageIntent -> {
                val messageId = event.messageId
                // Only an outgoing TextMessageItem with this id and ERROR status can be resent;
                // otherwise the intent is ignored.
                val message = uiState.value.messages
                    .filterIsInstance<TextMessageItem>()
                    .firstOrNull { !it.isIncoming && it.id == messageId && it.status === MessageStatus.ERROR }
                    ?: return
                sendEffect(ResendEffect(messageId, 0))
                viewModelScope.launch(block = SendMessagesTask(this, listOf(message), null))
            }
            is ChatIntent.FailedMessageClickIntent -> {
                val messageId = event.messageId
                // Uses the same match as resend, but only emits an effect and sends nothing.
                val isFailed = uiState.value.messages.any {
                    it is TextMessageItem && !it.isIncoming && it.id == messageId && it.status === MessageStatus.ERROR
                }
                if (isFailed) {
                    sendEffect(FailedMessageEffect(messageId, 1))
                }
            }
            ChatIntent.LoadMoreHistoryIntent -> {
                val value = uiState.value
                // Paging runs only on a content screen that has more history and while
                // isContentRequested is false. The id of the last TextMessageItem is the page
                // token, or null when there is no such item.
                if (!isContentRequested && value.screenState === ScreenState.CONTENT && value.hasMoreHistory) {
                    val textMessageItem = value.messages.filterIsInstance<TextMessageItem>().lastOrNull()
                    val nextPageToken = textMessageItem?.id
                    isContentRequested = true
                    viewModelScope.launch(block = LoadHistoryTask(this, nextPageToken, null))
                }
            }
        }
    }

    /**
     * Returns true only for ChatErrorType.Auth: it clears isContentRequested, resets the state to
     * a fresh ChatScreenState(0) and queues START so loading begins again. Other errors return
     * false and are left to the caller.
     */
    fun handleError(error: Result.Error<*>) : Boolean {
        return if (error.e is ChatErrorType.Auth) {
            this.isContentRequested = false

            while (true) {
                val value = state.value
                if (state.compareAndSet(value, ChatScreenState(0))) {
                    break
                }
            }

            actions.tryEmit(SearchAction.START)
            true
        } else {
            false
        }
    }
}
