/*
 * Packs four callbacks into one Function1, chooses one by kind and reads the two captured objects
 * by position. Kind 0 wires a click on a fragment's root and posts a deferred bind. Kind 1 syncs a
 * panel's item views to a new list and reuses holders. Kind 2 and the default derive LiveData
 * values from view-model state. Each branch casts first and second to its own types, so a capture
 * built for another kind fails with ClassCastException.
 */
package unnamed;

import ru.ralnotra.android.feature.monopoly.prize.StickerViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

public final class ScreenUpdateLambda implements Function1 {

    public final int kind;

    public final Object first;

    public final Object second;

    public ScreenUpdateLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ClickTarget clickTarget = (ClickTarget) this.first;
                PendingContent pendingContent = (PendingContent) this.second;
                BindingFragment post = (BindingFragment) obj;
                post.getClass();
                ((RootBinding) post.binding).root.setOnClickListener(new RootClickListener(clickTarget, post));
                post.post(new DeferredBindAction(0, post, pendingContent));
                return Unit.INSTANCE;
            }
            case 1: {
                PanelBinding panel = (PanelBinding) this.first;
                ItemsPanelController controller = (ItemsPanelController) this.second;
                LinkedHashMap itemHolders = controller.itemHolders;
                List list = (List) obj;
                ViewGroup container = panel.itemsContainer;
                // count the visible children before the update
                int visibleBefore = 0;
                for (int i = 0; i < container.getChildCount(); i++) {
                    View childAt = container.getChildAt(i);
                    if (childAt == null) {
                        ViewGroupChecks.onMissingChild();
                        return null;
                    }
                    // ++visibleBefore < 0 becomes true only if the counter wraps past
                    // Integer.MAX_VALUE, which aborts with an overflow error.
                    if (childAt.getVisibility() == View.VISIBLE && ++visibleBefore < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // This is remembered so the listener is told only when the panel switches between
                // having no visible children and having some.
                boolean hadVisible = visibleBefore > 0;
                list.getClass();
                int index = 0;
                for (Object item : list) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PanelItem panelItem = (PanelItem) item;
                    // Position index pairs list items with existing children in order. Beyond the
                    // current child count, getChildAt returns null, so a new holder is created.
                    View childAt = container.getChildAt(index);
                    // reuse the holder of an existing child, otherwise create a new one
                    ItemHolder holder = null;
                    if (childAt != null) {
                        holder = (ItemHolder) itemHolders.get(childAt);
                        if (holder == null) {
                            // A child without a stored holder cannot be rebound, so it is dropped
                            // and a new holder is created for this item.
                            container.removeView(childAt);
                        }
                    }
                    if (holder == null) {
                        holder = ItemHolders.create(container, new ItemClickHandler(controller, 1));
                        itemHolders.put(holder.root, holder);
                    }
                    ItemHolders.bind(panelItem, holder);
                    // The hint is attached only to highlighted items, and only while the hint view
                    // is already visible.
                    if (panelItem.highlighted && panel.hintView.getVisibility() == View.VISIBLE) {
                        ImageView hintIcon = panel.hintIcon;
                        ConstraintLayout root = holder.root;
                        root.getClass();
                        controller.showHint(hintIcon, root);
                    }
                    index = next;
                }
                // hide the children left over from a longer list
                int size = list.size();
                int childCount = container.getChildCount();
                // For example, a list of 3 items against 5 children hides children 3 and 4; they
                // are hidden, not removed.
                for (; size < childCount; size++) {
                    View childAt = container.getChildAt(size);
                    childAt.getClass();
                    childAt.setVisibility(View.GONE);
                }
                int visibleAfter = 0;
                for (int i = 0; i < container.getChildCount(); i++) {
                    View childAt = container.getChildAt(i);
                    if (childAt == null) {
                        ViewGroupChecks.onMissingChild();
                        return null;
                    }
                    if (childAt.getVisibility() == View.VISIBLE && ++visibleAfter < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
                // For example, 0 visible before and 2 after triggers onContentChanged, while 2
                // before and 3 after does not.
                if (hadVisible != (visibleAfter > 0)) {
                    controller.panelListener.onContentChanged();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableLiveData data = (MediatorLiveData) this.first;
                FormViewModel viewModel = (FormViewModel) this.second;
                // The value is true only when the observed Boolean is false, the state passes
                // isReady and the model is not busy. For example, false, ready and idle gives
                // true.
                data.setValue(!((Boolean) obj).booleanValue() && FormViewModel.isReady(viewModel.state.getValue()) && !viewModel.isBusy());
                return Unit.INSTANCE;
            }
            default: {
                MediatorLiveData data = (MediatorLiveData) this.first;
                BaseViewModel viewModel = (StickerViewModel) this.second;
                MonopolySticker sticker = (MonopolySticker) obj;
                // The content is compared first so that observers are not notified again with an
                // equal value; a null sticker maps to null content.
                if (!Intrinsics.areEqual(data.getValue(), sticker != null ? sticker.getContent() : null)) {
                    data.setValue(sticker != null ? sticker.getContent() : null);
                }
                // A sticker that is present but has no content also emits an Empty conflict
                // failure event; a null sticker emits nothing.
                if (sticker != null && sticker.getContent() == null) {
                    viewModel.events.setValue(new Event<>(BaseViewModel.failureOf(ConflictFailure.Empty.INSTANCE)));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
