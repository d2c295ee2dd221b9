/*
 * Maps input to output according to kind. Kind 0 turns an optional active advent state into a
 * fixed list of three onboarding pages; the second and third pages carry the state's page-specific
 * ids. Kind 1 only unboxes a Boolean. Any other kind turns SberIdData into a j built from its
 * code, state and nonce. The view-model constructor always selects kind 0.
 */
package unnamed;

import ru.ralnotra.android.feature.advent.onboarding.AdventOnBoardingViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;

import ru.ralnotra.android.common.model.advent.AdventState;
import ru.evtatia.sdk.auth.socialAccounts.sberId.impl.j;

public final class AdventPageMapper implements Function1 {
    /**
     * 0 builds onboarding pages, 1 unboxes a Boolean, and any other value converts SberIdData.
     */
    public final int kind;

    /**
     * Selects the page-building branch; the view model argument is not stored.
     */
    public AdventPageMapper(AdventOnBoardingViewModel ignored) {
        this.kind = 0;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                AdventState.Enabled.Active advent = (AdventState.Enabled.Active) param;
                // A null state still yields all three pages; only their ids become null.
                String secondPageErId = advent != null ? advent.getOnboardingErIdSecondPage() : null;
                String thirdPageErId = advent != null ? advent.getOnboardingErIdThirdPage() : null;
                // The list always holds exactly two entries, so elementAt(0) and elementAt(1)
                // below never go out of range. Either entry may be null.
                List<String> erIds = CollectionsKt.listOf(secondPageErId, thirdPageErId);
                // Page order is fixed. Page one has no id. Page two takes the second-page id. Page
                // three takes the third-page id and also carries a button string and a set of
                // color resources.
                return CollectionsKt.listOf(
                        new OnBoardingPage(
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_title_1,
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_description_1,
                                com.apegroup.mcdonaldsrussia.R.drawable.feature_advent_onboarding_page_1,
                                1016,
                                null
                        ),
                        new OnBoardingPage(
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_title_2,
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_description_2,
                                com.apegroup.mcdonaldsrussia.R.drawable.feature_advent_onboarding_page_2,
                                504,
                                (String) CollectionsKt.elementAt(erIds, 0)
                        ),
                        new OnBoardingPage(
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_title_3,
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_description_3,
                                com.apegroup.mcdonaldsrussia.R.drawable.feature_advent_onboarding_page_3,
                                com.apegroup.mcdonaldsrussia.R.color.white,
                                com.apegroup.mcdonaldsrussia.R.string.advent_page_button_adv_alfa,
                                com.apegroup.mcdonaldsrussia.R.color.grey_292929,
                                com.apegroup.mcdonaldsrussia.R.color.grey_silver,
                                com.apegroup.mcdonaldsrussia.R.color.white,
                                com.apegroup.mcdonaldsrussia.R.color.bg_bf_alpha,
                                (String) CollectionsKt.elementAt(erIds, 1)
                        )
                );
            }
            case 1: {
                ((Boolean) param).booleanValue();
                return Unit.INSTANCE;
            }
            default: {
                SberIdData data = (SberIdData) param;
                // A null SberIdData throws here, before j is built.
                data.getClass();
                return new j(
                        data.code,
                        data.state,
                        data.nonce
                );
            }
        }
    }

    /**
     * Used for kinds 1 and above, where no view model is involved.
     */
    public AdventPageMapper(int kind) {
        this.kind = kind;
    }
}
