/*
 * State reducer run after an upload completes. It turns the sent message into a text item and
 * keeps only the text items of the current list. It drops the local placeholder and any earlier
 * copy of the sent message, merges the new item in and rebuilds the date headers. Only the
 * messages field of the state is rebuilt here.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.omnivox.OmnivoxMessage;

public final class OmnivoxMessageFilter implements Function1 {
  public final Result $sendMessageResult;
  public final UploadEvent $this_filter;

  public OmnivoxMessageFilter(UploadEvent uploadEvent, Result result) {
    this.$this_filter = uploadEvent;
    this.$sendMessageResult = result;
  }

  @Override
  public final Object invoke(Object obj) {
    ChatScreenState state = (ChatScreenState) obj;
    state.getClass();
    List<ChatItem> list = state.messages;
    // The casts assume a completed upload event and a successful result; any other variant throws
    // ClassCastException.
    String str = ((UploadEvent.Completed) $this_filter).localMessageId;
    OmnivoxMessage omnivoxMessage = (OmnivoxMessage) ((Result.Success) $sendMessageResult).getData();
    DateTimeFormatter dateFormatter = OmnivoxChatUtils.DATE_FORMATTER;
    list.getClass();
    str.getClass();
    omnivoxMessage.getClass();
    ChatItem.TextMessageItem sentItem = OmnivoxChatUtils.toTextMessageItem(omnivoxMessage);
    Iterable<ChatItem> iterable = list;
    ArrayList textItems = new ArrayList();
    // Only text items survive this pass, so old date headers are dropped and later recreated by
    // withDateHeaders.
    for (Object item : iterable) {
      if (item instanceof ChatItem.TextMessageItem) {
        textItems.add(item);
      }
    }
    ArrayList remainingItems = new ArrayList();
    for (Object item : textItems) {
      ChatItem.TextMessageItem textItem = (ChatItem.TextMessageItem) item;
      // Both the local id and the server id are removed, so the sent message is not listed twice
      // after merging.
      if (!Intrinsics.areEqual(textItem.id, str) && !Intrinsics.areEqual(textItem.id, sentItem.id)) {
        remainingItems.add(item);
      }
    }
    return ChatScreenState.copy$default(state, null, null, null, null, OmnivoxChatUtils.withDateHeaders(OmnivoxChatUtils.mergeMessageLists(remainingItems, CollectionsKt.listOf(sentItem))), null, false, false, 239);
  }
}
