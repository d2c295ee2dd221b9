/*
 * Composes one lazy-list item inside a restart group. It remembers a PinnableItem for each key and
 * pinned-items pair, keeps its index current, moves any active pin to the PinContainer now
 * provided, and registers a disposable effect for the item. It then runs content with the item
 * provided through the same local. The restart scope re-invokes Content with the same arguments
 * through ComposeContentWrapper.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ItemContent implements ItemContentProvider {
    public static final ItemContent INSTANCE = new ItemContent();

    public static final void Content(Object key, int index, PinnedItemList pinnedItems, ContentLambda content, Composer composer, int changed) {
        androidx.compose.runtime.Composer group = composer.startRestartGroup(872548579);
        // Each argument owns a flag slot: key 0x6, index 0x30, pinnedItems 0x180, content 0xc00. A
        // slot the caller left empty is filled with its changed bit (4, 32, 256, 2048) or its
        // unchanged bit (2, 16, 128, 1024).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (group.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= group.changed(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= group.changedInstance(pinnedItems) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= group.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps every slot's unchanged bit plus bit 0. All four unchanged bits give
        // 2+16+128+1024 = 1170, which is the skipping case. Any changed bit, or bit 0 being set,
        // runs the body.
        if (group.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            boolean invalid = group.changed(key) | group.changed(pinnedItems);
            Object remembered = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A new PinnableItem is built only when key or pinnedItems changed, or when nothing
            // has been remembered yet. Otherwise the same instance, with its pin count and handle,
            // survives recomposition.
            if (invalid || remembered == empty) {
                remembered = new PinnableItem(key, pinnedItems);
                group.updateRememberedValue(remembered);
            }
            PinnableItem pinnableItem = (PinnableItem) remembered;
            // Written on every pass, because index is not part of the remember check above.
            pinnableItem.index = index;
            MutableState pinnedRef = pinnableItem.pinnedRef;
            ProvidableLocal local = PinContainers.LOCAL;
            PinContainer container = (PinContainer) group.consume(local);
            SnapshotScope.companion.getClass();
            SnapshotScope previous = ((SnapshotScope.Companion) null).current();
            Function1<Object, Unit> readObserver;
            if (previous != null) {
                readObserver = previous.readObserver();
            } else {
                readObserver = null;
            }
            // makeCurrent and the restore in the finally block bracket the pin update. The
            // previous snapshot and its read observer come back even if release or pin throws.
            SnapshotScope current = ((SnapshotScope.Companion) null).makeCurrent(previous);
            try {
                // Acts only when the provided container differs from the stored one. If the item
                // holds pins (pinCount > 0), the old handle is released and a new pin is taken on
                // the new container, or the handle is cleared when the container is null.
                if (container != (PinContainer) ((SnapshotValue) pinnedRef).getValue()) {
                    ((SnapshotValue) pinnedRef).setValue(container);
                    if (pinnableItem.pinCount > 0) {
                        PinContainer.Handle handle = pinnableItem.pinHandle;
                        if (handle != null) {
                            handle.release();
                        }
                        pinnableItem.pinHandle = container != null ? container.pin() : null;
                    }
                }
                Unit unit = Unit.INSTANCE;
            } finally {
                ((SnapshotScope.Companion) null).restore(previous, current, readObserver);
            }
            boolean itemChanged = group.changed(pinnableItem);
            Object effect = group.rememberedValue();
            // The effect is rebuilt only when pinnableItem is a different instance, which happens
            // when a new item was created above.
            if (itemChanged || effect == empty) {
                effect = new PinnableItemEffect(pinnableItem, 0);
                group.updateRememberedValue(effect);
            }
            EffectKt.disposableEffect(pinnableItem, (Function1) effect, group);
            // dirty >> 6 shifts the content slot 0xc00 down to 0x30, masks it with 0x70 and ORs in
            // 8. For example, dirty 0x400 gives 0x10 | 8 = 24.
            CompositionProviders.ProvideValue(local.provides(pinnableItem), content, group, dirty >> 6 & 0x70 | 8);
        } else {
            group.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        // When a scope exists, ComposeContentWrapper lets it re-run Content with the same
        // arguments and the caller's original changed flags, not dirty.
        if (scope != null) {
            scope.updateScope(new ComposeContentWrapper(key, index, pinnedItems, content, changed));
        }
    }
}
