/*
 * A no-argument callback that clears the view model's pending router action, opens a product
 * details fragment through its router, then opens a plain message screen carrying the captured
 * title.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.model.BoundData;

public final class BindTitleAction implements Function0 {
    public final LoyaltyViewModel $viewModel;
    public final String $title;

    public BindTitleAction(LoyaltyViewModel loyaltyViewModel, String title) {
        this.$viewModel = loyaltyViewModel;
        this.$title = title;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$viewModel.routerAction.setValue(null);
        Router router = this.$viewModel.router;
        FragmentNavigator.openFragmentWithDefaults(router, new ProductDetailsFragment(), false, 6);
        // Wraps the title with bind type NONE and an empty string before it; this is the content
        // of the message screen opened next.
        BoundData data = new BoundData<>(BoundData.BindType.NONE, "", this.$title, false);
        router.open(((ScreenRequest.Companion) null).create(ScreenRequest.DEFAULT, MessageContent.Companion.create(MessageContent.PLAIN, data, false, false, 14), false, true, 10), true, false);
        return Unit.INSTANCE;
    }
}
