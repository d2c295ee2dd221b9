/*
 * Binds a reply to a callback, so invoking it with no arguments passes the reply's id to onReply
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.omnivox.OmnivoxMessageReply;

public final class MessageReplyAction implements Function0 {
    public final Function1 onReply;
    public final OmnivoxMessageReply reply;

    public MessageReplyAction(Function1 function1, OmnivoxMessageReply omnivoxMessageReply) {
        this.onReply = function1;
        this.reply = omnivoxMessageReply;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is read on each invoke, not when the action is built.
        String id = this.reply.getId();
        this.onReply.invoke(id);
        return Unit.INSTANCE;
    }
}
