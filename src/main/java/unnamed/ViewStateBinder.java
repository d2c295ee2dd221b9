/*
 * Binds view state to views for two callers, chosen by type. Case 0 applies a start-screen
 * monopoly item's status to its view holder and then restores a saved status-view state at most
 * once. Any other type receives an OrderState: it shows only the panel that matches the subtype,
 * feeds list items to the fragment's adapter and tells the activity when loading placeholders
 * appear or disappear. first and second hold captured objects whose classes depend on type. Both
 * cases return Unit, except that an unknown subtype is reported and returns null.
 */
package unnamed;

import ru.ralnotra.android.feature.ordering.orders.card.OrderFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.Unit;

import android.content.res.Resources;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.start.monopoly.MonopolyStatusView;

public final class ViewStateBinder implements Function1 {
    public final int type;
    public final Object first;
    public final Object second;

    public ViewStateBinder(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        // Stays null when a Failure has no subtitle, and that null is what the subtitle setText
        // receives.
        String it = null;
        int i = this.type;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 0: {
                // Case 0 ignores the invoke argument and reads the item from the holder's current
                // state.
                AdapterDelegateViewBindingViewHolder this$0 = (AdapterDelegateViewBindingViewHolder) obj2;
                LinkedHashMap savedState = (LinkedHashMap) obj3;
                Object viewState = this$0.getState();
                ScreenBinding viewBinding = this$0.binding;
                StartDataItem.MonopolyStart.MonopolyViewStatus status = ((StartDataItem.MonopolyStart) viewState).status;
                if (status instanceof StartDataItem.MonopolyStart.MonopolyViewStatus.NormalStatus) {
                    MonopolyViewHolder monopolyViewHolder = (MonopolyViewHolder) viewBinding;
                    View tagView = monopolyViewHolder.tagView;
                    MonopolyStatusView statusView = monopolyViewHolder.statusView;
                    // Clearing this tag removes the mark that the hidden branch below sets to
                    // Unit. Views use 0 for VISIBLE and 8 for GONE, so the placeholder is hidden
                    // and the status view is shown.
                    tagView.setTag(R.id.no_top_offset_mark, null);
                    monopolyViewHolder.placeholderView.setVisibility(8);
                    statusView.setVisibility(0);
                    StartDataItem.MonopolyStart.MonopolyViewStatus.NormalStatus normalStatus = (StartDataItem.MonopolyStart.MonopolyViewStatus.NormalStatus) status;
                    statusView.setStatus(normalStatus.status);
                    statusView.setVibratorEnabled(normalStatus.vibratorEnabled);
                    statusView.setSoundEnabled(normalStatus.soundEnabled);
                } else {
                    // Apart from NormalStatus, only the HiddenStatus singleton is accepted.
                    // Anything else is reported and returns null, which skips the restore step
                    // below.
                    if (!Intrinsics.areEqual(status, ((StartDataItem.MonopolyStart.MonopolyViewStatus.HiddenStatus) null).INSTANCE)) {
                        ErrorReporter.unexpectedBranch();
                        return null;
                    }
                    MonopolyViewHolder monopolyViewHolder2 = (MonopolyViewHolder) viewBinding;
                    monopolyViewHolder2.tagView.setTag(R.id.no_top_offset_mark, Unit.INSTANCE);
                    monopolyViewHolder2.statusView.setVisibility(8);
                    monopolyViewHolder2.placeholderView.setVisibility(0);
                }
                // The restore runs after setStatus, so a saved state is applied last and wins over
                // the status just bound. Entries are keyed by view id: if id 42 has a saved
                // Parcelable, it is restored and removed, and the next bind finds nothing for 42
                // and keeps the fresh status.
                MonopolyStatusView statusView3 = ((MonopolyViewHolder) viewBinding).statusView;
                Parcelable parcelable = (Parcelable) savedState.get(Integer.valueOf(statusView3.getId()));
                if (parcelable != null) {
                    statusView3.onRestoreInstanceState(parcelable);
                    savedState.remove(Integer.valueOf(statusView3.getId()));
                }
                return Unit.INSTANCE;
            }
            default: {
                OrderViews views = (OrderViews) obj2;
                View contentView = views.contentView;
                OrderFragment fragment = (OrderFragment) obj3;
                OrderState state = (OrderState) obj;
                OrderFragment.Companion companion = OrderFragment.Companion;
                // A null state changes no view and still returns Unit.
                if (state != null) {
                    View progressView = views.progressView;
                    View listView = views.listView;
                    boolean isContent = state instanceof OrderState.Content;
                    // The content container is visible (0) for Content and Loading and gone (8)
                    // for every other subtype. An Empty state, for example, gives 8.
                    contentView.setVisibility(!isContent && !(state instanceof OrderState.Loading) ? 8 : 0);
                    View emptyView = views.emptyView;
                    boolean isEmpty = state instanceof OrderState.Empty;
                    // Each of the empty, failure and error panels is visible only for its own
                    // subtype, so exactly one panel group shows for a known state.
                    emptyView.setVisibility(isEmpty ? 0 : 8);
                    View failureView = views.failureView;
                    boolean isFailure = state instanceof OrderState.Failure;
                    failureView.setVisibility(isFailure ? 0 : 8);
                    View errorContainer = views.errorContainer;
                    boolean isError = state instanceof OrderState.Error;
                    errorContainer.setVisibility(isError ? 0 : 8);
                    // Only Content and Loading carry items. Every other state uses the shared
                    // empty list, so the placeholder scan below finds nothing.
                    Iterable list = (Iterable) (isContent ? ((OrderState.Content) state).items
                            : state instanceof OrderState.Loading ? ((OrderState.Loading) state).items : EmptyItemList.INSTANCE);
                    // True when any item of the list is a loading placeholder.
                    boolean z = false;
                    // An empty Collection skips the scan. An Iterable that is not a Collection is
                    // always iterated.
                    if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                        Iterator it3 = list.iterator();
                        while (it3.hasNext()) {
                            if (((ListItemWithId) it3.next()) instanceof LoadingItem) {
                                z = true;
                                break;
                            }
                        }
                    }
                    // The activity is told only when the placeholder flag changes. If isProgress
                    // was false and the list now holds a LoadingItem, it becomes true and one
                    // notification is sent, and a second such state sends none. isProgress is
                    // updated even when the activity is not a PaymentProgressListener.
                    if (z != fragment.isProgress) {
                        fragment.isProgress = z;
                        FragmentActivity activity = fragment.getActivity();
                        PaymentProgressListener paymentProgressListener;
                        if (activity instanceof PaymentProgressListener) {
                            paymentProgressListener = (PaymentProgressListener) activity;
                        } else {
                            paymentProgressListener = null;
                        }
                        if (paymentProgressListener != null) {
                            paymentProgressListener.onPaymentProgressChanged();
                        }
                    }
                    if (isContent) {
                        AsyncListDifferDelegationAdapter adapter = fragment.adapter;
                        // adapter is set later than construction. Binding Content or Loading
                        // before it is assigned throws UninitializedPropertyAccessException naming
                        // "adapter".
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.setItems(((OrderState.Content) state).items);
                        View listFooter = views.listFooter;
                        // Only the bottom padding of the footer changes, to the offset_8 dimension
                        // in pixels. The other three paddings are read back and kept.
                        int dimensionPixelSize = fragment.getResources()
                                .getDimensionPixelSize(R.dimen.offset_8);
                        listFooter.setPadding(listFooter.getPaddingLeft(), listFooter.getPaddingTop(), listFooter.getPaddingRight(),
                                dimensionPixelSize);
                        // With content loaded, the list is shown and the progress view hidden
                        // regardless of its earlier state.
                        listView.setVisibility(0);
                        progressView.setVisibility(8);
                    } else if (state instanceof OrderState.Loading) {
                        OrderState.Loading loading = (OrderState.Loading) state;
                        // The Loading state decides through showProgress whether the progress view
                        // is shown, while its placeholder items still go to the adapter.
                        progressView.setVisibility(loading.showProgress ? 0 : 8);
                        AsyncListDifferDelegationAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                        adapter.setItems(loading.items);
                        listView.setVisibility(0);
                        // The padding update gets both contentView and the views set through
                        // runWhenLaidOut, not an immediate call.
                        ViewExtensionsKt.runWhenLaidOut(contentView, new OrderFragment$PaddingUpdater(contentView, views));
                    } else if (isFailure) {
                        TextView titleText = views.titleText;
                        OrderState.Failure failure = (OrderState.Failure) state;
                        ResourceString title = failure.title;
                        Resources resources2 = fragment.getResources();
                        titleText.setText(title.resolve(resources2));
                        TextView subtitleText = views.subtitleText;
                        ResourceString subtitle = failure.subtitle;
                        // The subtitle is optional for Failure, while the title is always resolved
                        // against the fragment's resources.
                        if (subtitle != null) {
                            Resources resources3 = fragment.getResources();
                            it = subtitle.resolve(resources3);
                        }
                        subtitleText.setText(it);
                    } else if (isEmpty) {
                        TextView emptyTitle = views.emptyTitle;
                        OrderState.Empty empty = (OrderState.Empty) state;
                        ResourceString title2 = empty.title;
                        Resources resources4 = fragment.getResources();
                        emptyTitle.setText(title2.resolve(resources4));
                        TextView emptySubtitle = views.emptySubtitle;
                        ResourceString subtitle2 = empty.subtitle;
                        Resources resources5 = fragment.getResources();
                        emptySubtitle.setText(subtitle2.resolve(resources5));
                    } else {
                        // Error is checked last. A state that matches none of the five subtypes is
                        // reported and returns null after the panel visibilities above have
                        // already been applied.
                        if (!isError) {
                            ErrorReporter.unexpectedBranch();
                            return null;
                        }
                        // The error message is passed to the error view as the state holds it,
                        // with no resource lookup, unlike the Failure and Empty texts.
                        views.errorView.setErrorMessage(((OrderState.Error) state).message);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
