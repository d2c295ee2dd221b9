/*
 * Routes one callback argument to one of eight unrelated handlers through a single Function1,
 * picked by the callbackType fixed at construction. invoke casts callbackReceiver and the argument
 * to the types that case expects, so a mismatched pair fails with ClassCastException. All handlers
 * are static and keep no state of their own; they act only on the receiver they are given. Each
 * returns Unit except copyWithSchedule, which returns a new BoundData.
 */
package unnamed;

import kotlin.collections.MapsKt;
import ru.ralnotra.android.feature.ordering.orders.card.OrderServiceListItem;
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.res.Resources;
import android.widget.EditText;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.BoundData;
import ru.ralnotra.android.common.model.ordering.PaymentMethod;
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.evtatia.sdk.two_fa.Route;
import ru.evtatia.sdk.two_fa.domain.SessionType;

public final class CallbackDispatcher2 implements Function1
{
	
	/**
	 * Selects the handler in invoke; only 0 to 6 have their own case.
	 */
	public final int callbackType;
	/**
	 * Target of the chosen handler; its runtime type must match what that case casts it to.
	 */
	public final Object callbackReceiver;
	
	public CallbackDispatcher2(Object callbackReceiver, int callbackType) {
		this.callbackType = callbackType;
		this.callbackReceiver = callbackReceiver;
	}
	
	
	@Override
	public final Object invoke(Object callbackArgs) {
		Object result;
		switch (callbackType) {
			case 0:
				result = onServiceItemsChanged((AdapterDelegateViewBindingViewHolder) callbackReceiver, (List<?>) callbackArgs);
				break;
			case 1:
				// The item carries the PaymentMethod that the handler reads through models.
				result = onPaymentMethodLongClick((OrderingCheckoutFragment) callbackReceiver, (OrderingPaymentMethodItem) callbackArgs);
				break;
			case 2:
				result = onFreeProductOffer((MediatorLiveData<InstantViTPrize>) callbackReceiver, (InstantViTPrize) callbackArgs);
				break;
			case 3:
				result = copyWithSchedule((BoundData<Unit>) callbackReceiver, (ScheduleContainer) callbackArgs);
				break;
			case 4:
				result = onEffectJobCompleted((Recomposer) callbackReceiver, (Throwable) callbackArgs);
				break;
			case 5:
				result = storeText((TextHolder) callbackReceiver, (String) callbackArgs);
				break;
			case 6:
				result = bindInputText((TextInputHolder) callbackReceiver, (String) callbackArgs);
				break;
			
			// Also catches negative values and anything above 7, not only 7.
			default: //Case 7 target
				result = openConfirmationHelp((ContextBase) callbackReceiver, (SessionType) callbackArgs);
				break;
		}
		
		return result;
	}
	
	
	private static Unit openConfirmationHelp(ContextBase context, SessionType sessionType) {
		RouteLauncher.navigate(context, new Route.ConfirmationHelp(sessionType));
		return Unit.INSTANCE;
	}
	
	
	private static Unit storeText(TextHolder holder, String it) {
		holder.text = it;
		return Unit.INSTANCE;
	}
	
	
	/**
	 * Cause may be null, since initCause accepts null. The whole state change happens while
	 * holding the lock on b_3.
	 */
	private static Unit onEffectJobCompleted(Recomposer target, Throwable cause) {
		Recomposer recomposer = target;
		
		CancellationException cancellation = new CancellationException("Recomposer effect job completed");
		cancellation.initCause(cause);
		final Throwable finalException = cause;
		synchronized (recomposer.b_3) {
			EffectJob areChanges = recomposer.c;
			
			// With no job in c, the cancellation is kept in d_3 and t jumps straight to ShutDown.
			// Otherwise t goes to ShuttingDown, the job is cancelled with the same exception, q is
			// cleared, and a ShutdownAction holding the recomposer and the original cause runs
			// when that job completes.
			if (areChanges == null) {
				recomposer.d_3 = cancellation;
				recomposer.t.set(null, Recomposer.State.ShutDown);
				
			} else {
				
				recomposer.t.set(null, Recomposer.State.ShuttingDown);
				areChanges.cancel(cancellation);
				recomposer.q = null;
				areChanges.invokeOnCompletion(new ShutdownAction(0, recomposer, finalException));
			}
			
		}
		return Unit.INSTANCE;
	}
	
	
	private static Unit onFreeProductOffer(MediatorLiveData<InstantViTPrize> liveData, InstantViTPrize prize) {
		// A null prize is dropped, so the LiveData keeps its last value.
		if (prize != null)
		{
			liveData.setValue(prize);
		}
		return Unit.INSTANCE;
	}
	
	
	/**
	 * Keeps bind type, text and enabled flag and swaps the Unit payload for the schedule
	 * container, turning BoundData<Unit> into BoundData<ScheduleContainer>.
	 */
	private static BoundData<ScheduleContainer> copyWithSchedule(BoundData<Unit> boundData, ScheduleContainer container) {
		Unit data = boundData.getData();
		return new BoundData<>(boundData.getBindType(), boundData.getText(), container, boundData.isEnabled());
	}
	
	
	private static Unit bindInputText(TextInputHolder holder, String value) {
		EditText editText = holder.editText;
		
		// Writes only when the text differs, since setText would reset the cursor and fire text
		// watchers again. A null value never equals the field's string, so it clears the field.
		if (!Intrinsics.areEqual(editText.getText().toString(), value)) {
			editText.setText(value);
			
			if ((value != null) && (value.length() != 0)) {
				// After a non-empty write, a cursor at the start, or no selection (-1), is moved
				// to the end. For example, writing "abc" with the cursor at 0 puts it at 3.
				if (editText.getSelectionStart() <= 0) {
					editText.setSelection(editText.length());
				}
			}
		}
		
		return Unit.INSTANCE;
	}
	
	
	private static Unit onPaymentMethodLongClick(OrderingCheckoutFragment fragment, OrderingPaymentMethodItem item) {
		OrderingCheckoutFragment this$0 = fragment;
		PaymentMethod cardItem = ((OrderingPaymentMethodItem) item).models;
		
		OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.companion;
		
		
		CheckoutViewModel paymentMethod = this$0.getViewModel();
		AnalyticsTracker event = paymentMethod.analytics;
		// The event name embeds the method's analytics name, and the map always carries
		// screen_name and view_clicked=true.
		String name = "payment method " + cardItem.getAnalyticsName() + " long touch";
		Pair[] mandatory = new Pair[]{
				new Pair<>("screen_name", paymentMethod.getScreenName()),
				new Pair<>("view_clicked", Boolean.TRUE)};
		event.trackEvent(name,
				MapsKt.mapOf(mandatory));
		// The chosen method is stored on the view model before any dialog is posted.
		paymentMethod.paymentMethod = cardItem;
		MutableLiveData<Event<NotificationParam>> notificationEvents = paymentMethod.notificationEvents;
		// Card, SBP and SberPay bindings each get a deletion prompt with their own message
		// argument: number, bank or PAN. They share the "card_deletion" tag and buttons. Any other
		// method gets only the analytics event.
		if (cardItem instanceof PaymentMethod.CardBindings) {
			String elements = ((PaymentMethod.CardBindings) cardItem).getNumber();
			notificationEvents.setValue(new Event<>(new NotificationParam("card_deletion",
					new ResourceString(R.string.feature_checkout_card_deletion_message, new Object[]{elements}),
					null,
					new ResourceString(R.string.feature_checkout_card_deletion_cancel, null),
					new ResourceString(R.string.feature_checkout_card_deletion_confirm, null),
					NotificationStyle.INVERTED,
					228)));
		} else if (cardItem instanceof PaymentMethod.SbpBindings) {
			String index = ((PaymentMethod.SbpBindings) cardItem).getBank();
			notificationEvents.setValue(new Event<>(new NotificationParam("card_deletion",
					new ResourceString(R.string.feature_checkout_sbp_binding_deletion_message, new Object[]{index}),
					null,
					new ResourceString(R.string.feature_checkout_card_deletion_cancel, null),
					new ResourceString(R.string.feature_checkout_card_deletion_confirm, null),
					NotificationStyle.INVERTED,
					228)));
		} else if (cardItem instanceof PaymentMethod.SberPayBindings) {
			String index = ((PaymentMethod.SberPayBindings) cardItem).getPan();
			notificationEvents.setValue(new Event<>(new NotificationParam("card_deletion",
					new ResourceString(R.string.feature_checkout_bank_app_binding_deletion_message, new Object[]{index}),
					null,
					new ResourceString(R.string.feature_checkout_card_deletion_cancel, null),
					new ResourceString(R.string.feature_checkout_card_deletion_confirm, null),
					NotificationStyle.INVERTED,
					228)));
		}
		return Unit.INSTANCE;
	}
	
	
	/**
	 * The list argument is ignored; the row is filled from the holder's current item. The shown
	 * price is unit price times quantity, so 150 × 3 formats 450 through RubPriceFormatter, then
	 * resolves against the holder context's resources.
	 */
	private static Unit onServiceItemsChanged(AdapterDelegateViewBindingViewHolder fragment, List<?> list) {
		AdapterDelegateViewBindingViewHolder this_onCreateBinding = fragment;
		
		ResourceString priceString = RubPriceFormatter.priceResourceForAmount(((OrderServiceListItem) this_onCreateBinding.getItem()).singleItemPrice * ((OrderServiceListItem) this_onCreateBinding.getItem()).quantity, false);
		Resources resources = this_onCreateBinding.context.getResources();
		
		String priceText = priceString.resolve(resources);
		ItemBinding binding = (ItemBinding) this_onCreateBinding.binding;
		
		
		binding.titleView.setText(((OrderServiceListItem) this_onCreateBinding.getItem()).title);
		binding.priceView.setText(priceText);
		return Unit.INSTANCE;
	}
}
