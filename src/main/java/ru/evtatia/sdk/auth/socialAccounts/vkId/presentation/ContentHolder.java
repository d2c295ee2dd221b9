/*
 * Content lambda that renders VkIdScreen.Content with the stored ContentState and AlertHostState,
 * and skips the group when the flags allow it.
 */
package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ContentState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import unnamed.VkIdScreen;

public final class ContentHolder implements Function3 {
    public ContentHolder(ContentState state, AlertHostState store) {
        this.state = state;
        this.store = store;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ContentState content = (ContentState) scope;
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // The scope argument is only null-checked; the stored state is what gets rendered, not
        // this one.
        content.getClass();
        // Mask 0x11 keeps bits 0 and 4. Flags 16 can skip, while flags 17 or 0 always render.
        if ((flags & 0x11) != 16 || !c.getSkipping()) {
            VkIdScreen.Content(state, store, null, c, 70, 4);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ContentState state;
    public final AlertHostState store;
}
