/*
 * Only the last kind does real work. It reads the subscription from a successful Result and picks
 * a subtitle from the status, the next subscription's status, the renewal flags and the next
 * purchase date. The subtitle is a ResourceString, with format arguments only in the date case;
 * each path with no matching subtitle yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.apegroup.mcdonaldsrussia.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.restaurants.ScheduleContainer;
import ru.ralnotra.android.common.model.subscription.ActiveSubscriptionStatus;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.datasource.api.model.subscription.SubscriptionNextDto;

/**
 * Maps values for three call sites, chosen by kind. Kind 0 ignores its Event and returns
 * Unit.INSTANCE. Kind 1 unwraps a schedule. Any other kind turns a subscription Result into
 * subtitle text, or null when there is none.
 */
public final class SubscriptionTextMapper implements Function1 {
    /**
     * Branch selector; no payload is held, so each branch depends only on its argument.
     */
    public final int kind;

    public SubscriptionTextMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {

        switch (this.kind) {
            case 0:

                Event event = (Event) obj;
                return Unit.INSTANCE;
            case 1:
                ScheduleContainer scheduleContainer = (ScheduleContainer) obj;
                // A null container yields null.
                return scheduleContainer != null ? scheduleContainer.getSchedule() : null;
            default:
                Object failure;
                Result result = (Result) obj;
                // A null Result throws NullPointerException; a Result with no value makes
                // getOrNull return null, and the mapper then returns null.
                result.getClass();
                SubscriptionInfo2 offerDetails = (SubscriptionInfo2) ResultKt.getOrNull(result);
                if (offerDetails != null) {
                    switch (offerDetails.status) {
                        case FINISHED:
                            failure = null;
                            // A finished subscription gets a subtitle only when a next
                            // subscription is present.
                            if (offerDetails.next != null) {

                                ActiveSubscriptionStatus.Companion companion2 = ActiveSubscriptionStatus.Companion;
                                SubscriptionNextDto nextSubscriptionStatus = offerDetails.next;
                                String statusValue = nextSubscriptionStatus.getNextSubscriptionStatus();
                                companion2.getClass();
                                ActiveSubscriptionStatus status = companion2.parse(statusValue);
                                // Only AUTO_RENEW_ERROR picks the extension error text; any other
                                // value parse returns picks the extended text.
                                failure = status == ActiveSubscriptionStatus.AUTO_RENEW_ERROR ?
                                        new ResourceString(R.string.feature_subscription_active_subtitle_extension_error, null) :
                                        new ResourceString(R.string.feature_subscription_active_subtitle_extended, null);
                                return failure;
                            } else {
                                return failure;
                            }
                        case AUTO_RENEW_REQUIRED:
                            // Always shows the in-progress text, whatever the other fields hold.
                            failure = new ResourceString(R.string.feature_subscription_active_subtitle_extension_in_progress, null);
                            return failure;
                        case ACTIVE_OUT_OF_PRODUCTS:
                            failure = null;
                            // Needs both auto-renewal and extension enabled, plus a non-null date;
                            // otherwise the result is null.
                            if (offerDetails.autoRenewEnabled && offerDetails.canExtend) {
                                Date nextPurchaseDate = offerDetails.nextPurchaseDate;
                                failure = null;
                                if (nextPurchaseDate != null) {
                                    // The day uses a two-digit day, full month name and four-digit
                                    // year, and the time uses a 24-hour hour and minute, both in
                                    // the default locale. New formatters are created on each call,
                                    // so no SimpleDateFormat instance is shared between calls.
                                    SimpleDateFormat nextPurchaseDayFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                                    SimpleDateFormat nextPurchaseTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                                    Object[] formatArgs = new Object[2];
                                    formatArgs[0] = nextPurchaseDayFormat.format(nextPurchaseDate);
                                    formatArgs[0].getClass();
                                    formatArgs[1] = nextPurchaseTimeFormat.format(nextPurchaseDate);
                                    formatArgs[1].getClass();
                                    // The day string fills the first format argument and the time
                                    // string fills the second.
                                    failure = new ResourceString(R.string.feature_subscription_extension_date_text, formatArgs);
                                    return failure;
                                } else {
                                    return failure;
                                }
                            } else {
                                return failure;
                            }
                        default:
                            // Any other status has no subtitle.
                            return null;
                    }
                } else {
                    return null;
                }
        }
    }
}
