/*
 * Recomputes the action button for the offer-details screen each time the observed source changes,
 * reading the current offer and login state from the view model. When the offer's type maps to
 * case 1, the offer gets a plain-text action only if both its info text and link are non-blank.
 * Other offers may get a login or promo action from their first requirement. If they get neither,
 * they fall back to a default or award action with an icon. The result, which may be null, is set
 * on the mediator only when it differs from the current value.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.apegroup.mcdonaldsrussia.R;

import java.util.List;

import ru.ralnotra.android.common.model.offers.Offer;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.feature.offers.shared.offer.OfferDetailsViewModel;

public final class OfferActionObserver implements Observer {
    public final OfferDetailsViewModel viewModel;
    public final MediatorLiveData actionLiveData;

    public OfferActionObserver(OfferDetailsViewModel viewModel, MediatorLiveData actionLiveData) {
        this.viewModel = viewModel;
        this.actionLiveData = actionLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        ActionItem actionItem;
        OfferDetailsViewModel viewModel = this.viewModel;
        // The changed value itself is ignored, and everything is read from the view model's
        // current values. A null offer therefore leaves the action null.
        Offer offer = (Offer) viewModel.offer.getValue();
        ActionItem actionItem2 = null;
        if (offer != null) {
            Boolean bool = (Boolean) viewModel.isLoggedIn.getValue();
            // A missing login value counts as logged out.
            boolean loggedIn = bool != null ? bool.booleanValue() : false;
            Offer.Type type = offer.getType();
            // A null type maps to -1, so it takes the requirement branch.
            if ((type == null ? -1 : OfferDetailsViewModel.EnumSwitchMaps.$SwitchMap$ru$mcdonalds$android$common$model$offers$Offer$Type[type.ordinal()]) == 1) {
                Offer.Info info = offer.getInfo();
                if (info != null) {
                    String text = info.getText();
                    if (text != null && !StringsKt.isBlank(text)) {
                        String link = info.getLink();
                        if (link != null && !StringsKt.isBlank(link)) {
                            Object[] objArr = {info.getText()};
                            if (objArr[0] == null) {
                                throw new NullPointerException();
                            }
                            // This action has icon 0 and is always enabled. The info text is the
                            // format argument of the plain-text resource.
                            actionItem2 = new ActionItem(new ResourceString(R.string.common_ui_plain_text, objArr), 0, true);
                        }
                    }
                }
            } else {
                ResourceString resourceString = null;
                List<Offer.Requirement> requirements = offer.getRequirements();
                // Only the first requirement is checked. A null or empty list goes straight to the
                // default action.
                Offer.Requirement requirement = requirements != null ? CollectionsKt.firstOrNull(requirements) : null;
                if (requirement != null) {
                    Offer.Requirement.Type requirementType = requirement.getType();
                    int i = requirementType == null ? -1 : OfferDetailsViewModel.EnumSwitchMaps.$SwitchMap$ru$mcdonalds$android$common$model$offers$Offer$Requirement$Type[requirementType.ordinal()];
                    // Cases 1 and 2 ask the user to log in, but only when logged out. A logged-in
                    // user falls through to the default action.
                    if (i == 1 || i == 2) {
                        if (!loggedIn) {
                            resourceString = new ResourceString(R.string.feature_offers_detail_action_login, null);
                        }
                    } else if (i == 3) {
                        resourceString = new ResourceString(R.string.feature_offers_detail_action_promo, null);
                    }
                    if (resourceString != null) {
                        actionItem2 = new ActionItem(resourceString, 0, true);
                    }
                }
                // No requirement-specific action: fall back to the default action button
                if (actionItem2 == null) {
                    if (offer.isAward()) {
                        resourceString = new ResourceString(R.string.feature_offers_detail_action_award, null);
                    } else {
                        resourceString = new ResourceString(R.string.feature_offers_detail_action, null);
                    }
                    // The default action carries the action icon and is enabled according to the
                    // offer, unlike the requirement actions, which are always enabled.
                    actionItem = new ActionItem(resourceString, R.drawable.feature_offers_ic_action, offer.isActionEnabled());
                    actionItem2 = actionItem;
                }
            }
        }
        MediatorLiveData mediatorLiveData = this.actionLiveData;
        // Equal values are skipped so observers are not notified again with an unchanged action.
        // areEqual treats two nulls as equal.
        if (Intrinsics.areEqual(actionItem2, mediatorLiveData.getValue())) {
            return;
        }
        mediatorLiveData.setValue(actionItem2);
    }
}
