/*
 * Runs one of seven unrelated Function1 bodies chosen by caseId, each casting the captured object
 * and the input to the types that case expects. The cases post an expired-award notice, run a FAQ
 * search, decide whether ordering is enabled for a restaurant, turn a sticker response into a
 * timed config while scheduling a sync worker, select an offers channel, swap the text shown by a
 * text node, and build an object from a payment dependency bundle. A caseId paired with the wrong
 * captured type fails with ClassCastException at the first cast.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.os.SystemClock;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.List;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.TimeBasedData;
import ru.ralnotra.android.common.model.monopoly.MonopolyConfig;
import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.model.restaurants.RestaurantExt;
import ru.ralnotra.android.common.ui.fragments.NotificationParam;
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel;
import ru.ralnotra.android.datasource.api.model.response.MonopolyStickersResponse;
import ru.ralnotra.android.workers.sync.monopoly.MonopolySyncWorker;

public final class MultiCaseLambda implements Function1 {
    /**
     * Values 0 to 5 pick the numbered cases; any other value runs the default branch.
     */
    public final int caseId;
    /**
     * Owner object for the branch; its runtime type must match what the chosen case casts it to.
     */
    public final Object captured;

    public MultiCaseLambda(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        // Returned by the branches that report an unmatched channel or result type.
        Object noResult = null;
        // Starts true so that the RESTAURANT channel in case 2 counts as enabled without further
        // checks.
        boolean enabled = true;
        Object target = this.captured;
        switch (this.caseId) {
            case 0:
                MutableLiveData mediatorLiveData = (MediatorLiveData) target;
                Offer offer = (Offer) input;
                if (offer != null) {
                    Long timeLeft = offer.getTimeLeft();
                    // Only award offers whose remaining time is known and is zero or less post the
                    // notice; a null offer, a null time or a positive time leave the live data
                    // unchanged.
                    if (offer.isAward() && timeLeft != null && timeLeft.longValue() <= 0) {
                        mediatorLiveData.setValue(new Event(new NotificationParam("awardExpired", ResourceStringUtilsKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.feature_offers_award_expired), null, null, null, null, 508)));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                FaqSearchSource faqSource = (FaqSearchSource) target;
                String str = (String) input;
                RepositoryHolder holder = faqSource.repositoryHolder;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // fail fast on a null query or holder before the repository is queried.
                str.getClass();
                holder.getClass();
                return ((FaqRepository2) holder.repository).query(str);
            case 2:
                OrderingParams orderingParams = (OrderingParams) target;
                RestaurantExt restaurantExt = (RestaurantExt) input;
                if (restaurantExt != null) {
                    DistributionChannel channel = orderingParams.channelSource.getChannel();
                    // Delivery follows the restaurant's delivery feature flag, restaurant ordering
                    // keeps the initial true, and a null restaurant gives false; for example
                    // DELIVERY with the flag off yields FALSE.
                    switch (channel) {
                        case DELIVERY:
                            enabled = restaurantExt.getFeatures().getOrderingDelivery();
                            break;
                        case RESTAURANT:
                            break;
                        default:
                            // Any other channel is reported and null is returned in place of a
                            // Boolean.
                            NoWhenBranchFailures.report();
                            return noResult;
                    }
                } else {
                    enabled = false;
                }
                return Boolean.valueOf(enabled);
            case 3:
                MonopolyConfigLoader configLoader = (MonopolyConfigLoader) target;
                Result result = (Result) input;
                result.getClass();
                if (result instanceof Result.Success) {
                    MonopolyConfig monopolyConfig = ((MonopolyStickersResponse) ((Result.Success) result).getData()).getConfig();
                    if (monopolyConfig != null) {
                        // Schedule the sync worker once while the promotion is not inactive
                        if (monopolyConfig.getStatus() != MonopolyConfig.Status.INACTIVE && !configLoader.syncScheduled) {
                            // The flag is set before the request is built, so later successful
                            // results skip this block; the unique work name also ties the request
                            // to a single name.
                            configLoader.syncScheduled = true;
                            WorkScheduler workScheduler = WorkScheduler.obtain(configLoader.context);
                            workScheduler.getClass();
                            BaseWorkRequest.Builder requestBuilder = new JobWorkRequest.Builder(MonopolySyncWorker.class);
                            Object networkCompanion = NetworkRequestSpec.Companion;
                            LinkedHashSet linkedHashSet = new LinkedHashSet();
                            NetworkRequestSpec networkRequest = new NetworkRequestSpec(null);
                            Set copiedSet = CollectionsKt.toSet(linkedHashSet);
                            Object constraintsCompanion = WorkConstraints.Companion;
                            // The constraints require a connected network; the empty set copied
                            // from linkedHashSet adds no further entries.
                            requestBuilder.workSpec.constraints = new WorkConstraints(networkRequest, NetworkRequirement.CONNECTED, false, false, false, false, -1L, -1L, copiedSet);
                            workScheduler.beginUnique("MonopolySyncWorker", CollectionsKt.singletonList((JobWorkRequest) requestBuilder.build())).enqueue();
                        }
                        // The config is stamped with elapsedRealtime, a clock that counts from
                        // boot and ignores wall-clock changes, so consumers can judge its age.
                        return new Result.Success(new TimeBasedData(SystemClock.elapsedRealtime(), monopolyConfig));
                    }
                    // A success without a config becomes an Invalid conflict error rather than a
                    // success with null data.
                    return new Result.Error(ConflictFailure.Invalid.INSTANCE);
                } else if (result instanceof Result.Error) {
                    // Errors pass through as the same instance.
                    return result;
                } else {
                    NoWhenBranchFailures.report();
                    return noResult;
                }
            case 4:
                OffersSectionsFragment offersSectionsFragment = (OffersSectionsFragment) target;
                DistributionChannel distributionChannel = (DistributionChannel) input;
                OffersSectionsFragment.Factory factory = OffersSectionsFragment.Companion;
                distributionChannel.getClass();
                // The channel is forwarded to the fragment's navigator; the returned Unit carries
                // no result.
                offersSectionsFragment.getNavigator().selectChannel(distributionChannel);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.foundation.text.modifiers.b textNode = (androidx.compose.foundation.text.modifiers.b) target;
                StyledText text = (StyledText) input;
                androidx.compose.foundation.text.modifiers.b.a substitution = textNode.E;
                // The substituted text is laid out with an empty placeholder list.
                List placeholders = CollectionsKt.emptyList();
                if (substitution != null) {
                    // Text equal to the one already substituted leaves the cache untouched, but
                    // the invalidations below still run.
                    if (!Intrinsics.areEqual(text, substitution.b)) {
                        substitution.b = text;
                        TextLayoutCache layoutCache = substitution.d;
                        if (layoutCache != null) {
                            TextStyleSpec style = textNode.p;
                            FontSource.Resolver resolver = textNode.q;
                            int overflow = textNode.s;
                            boolean softWrap = textNode.t;
                            int maxLines = textNode.u;
                            int minLines = textNode.v;
                            // The existing layoutCache is updated in place rather than replaced,
                            // so the substitution keeps pointing at the same object.
                            layoutCache.text = text;
                            boolean sameLayout = style.sameLayoutAs(layoutCache.style);
                            layoutCache.style = style;
                            // Drop cached layout data when the style changes the layout
                            if (!sameLayout) {
                                layoutCache.layoutFlags <<= 2;
                                layoutCache.cachedIntrinsics = null;
                                layoutCache.cachedLayout = null;
                                layoutCache.cachedWidth = -1;
                                layoutCache.cachedHeight = -1;
                            }
                            layoutCache.fontResolver = resolver;
                            layoutCache.overflow = overflow;
                            layoutCache.softWrap = softWrap;
                            layoutCache.maxLines = maxLines;
                            layoutCache.minLines = minLines;
                            layoutCache.placeholders = placeholders;
                            // After each text change the cached results are cleared again whether
                            // or not the style changed, so the next measurement recomputes layout
                            // from the new inputs.
                            layoutCache.layoutFlags = layoutCache.layoutFlags << 2 | 2L;
                            layoutCache.cachedIntrinsics = null;
                            layoutCache.cachedLayout = null;
                            layoutCache.cachedWidth = -1;
                            layoutCache.cachedHeight = -1;
                        }
                    }
                } else {
                    // First substitution: a new record pairs the node's current text with the
                    // input text, and a fresh layout cache is built from the node's current
                    // settings.
                    StyledText originalText = textNode.o;
                    androidx.compose.foundation.text.modifiers.b.a newSubstitution = new androidx.compose.foundation.text.modifiers.b.a(originalText, text);
                    TextStyleSpec style = textNode.p;
                    FontSource.Resolver resolver = textNode.q;
                    int overflow = textNode.s;
                    boolean softWrap = textNode.t;
                    int maxLines = textNode.u;
                    int minLines = textNode.v;
                    TextLayoutCache newLayoutCache = new TextLayoutCache(text, style, resolver, overflow, softWrap, maxLines, minLines, placeholders);
                    // The new cache is given a density read from the node before the record is
                    // stored on the node.
                    newLayoutCache.setDensity(textNode.a2().j);
                    newSubstitution.d = newLayoutCache;
                    textNode.E = newSubstitution;
                }
                // Content, measurement and drawing are invalidated on every call, including when
                // the text was unchanged, and this case always returns TRUE.
                NodeUtils.layoutNodeOf(textNode).invalidateContent();
                NodeUtils.layoutNodeOf(textNode).invalidateMeasurement();
                PromptHelper.invalidateDraw(textNode);
                return Boolean.TRUE;
            default:
                // Builds a new object from the bundle's use case, reporter and config plus values
                // read from the captured object; getClass null-checks the bundle first.
                ru.evtatia.sdk.kassa.payments.confirmation.sberpay.k sberPayState = (ru.evtatia.sdk.kassa.payments.confirmation.sberpay.k) target;
                SberPayDependencies dependencies = (SberPayDependencies) input;
                dependencies.getClass();
                SberPayUseCase useCase = dependencies.useCase;
                SberPayReporter reporter = dependencies.reporter;
                SberPayConfig config = dependencies.config;
                ru.evtatia.sdk.kassa.payments.confirmation.sberpay.d confirmationData = sberPayState.a;
                ru.evtatia.sdk.kassa.payments.confirmation.sberpay.i paymentInfo = sberPayState.b;
                String infoFirst = paymentInfo.a;
                String infoSecond = paymentInfo.b;
                return new ru.evtatia.sdk.kassa.payments.confirmation.sberpay.v(useCase, reporter, config, confirmationData, infoFirst, infoSecond);
        }
    }
}
