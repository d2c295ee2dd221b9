/*
 * Captures every argument of a ChatInputBar call so the composable can be run again with the same
 * inputs. Its invoke receives a Composer and an Integer, ignores the Integer's value and
 * re-invokes ChatInputBar with the stored arguments and the adjusted flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ComposableContent9 implements Function2 {
    public final ChatItem.TextMessageItem config;
    public final int flags;
    public final List items;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function1 onItemClick;
    public final Function1 onLongClick;
    public final Function1 onSelect;
    public final String title;

    /**
     * The constructor's parameter order differs from the field order; the final int is stored as
     * flags.
     */
    public ComposableContent9(String str, List list, ChatItem.TextMessageItem textMessageItem, Function1 function1, Function0 function0, Function0 function02, Function1 function12, Function1 function13, Function0 function03, int i) {
        this.title = str;
        this.items = list;
        this.config = textMessageItem;
        this.onSelect = function1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onItemClick = function12;
        this.onLongClick = function13;
        this.onCancel = function03;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 1 is OR-ed into the stored flags before ChangedFlags.update transforms them for this
        // call.
        int updated = ChangedFlags.update(this.flags | 1);
        ChatComposables.ChatInputBar(this.title, this.items, this.config, this.onSelect, this.onDismiss, this.onConfirm, this.onItemClick, this.onLongClick, this.onCancel, composer, updated);
        return Unit.INSTANCE;
    }
}
