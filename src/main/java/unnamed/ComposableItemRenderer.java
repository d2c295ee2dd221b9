/*
 * A Compose item lambda that renders one onboarding page for each index the pager asks for. It
 * looks up the page in the stored list and draws its image, title and subtitle resources.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import java.util.List;

public final class ComposableItemRenderer implements QuadFunction {
    public final List items;

    public ComposableItemRenderer(List items) {
        this.items = items;
    }

    @Override
    public final Object apply(Object scope, Object index, Object composer, Object changed) {
        PageScope content = (PageScope) scope;
        int i = ((Integer) index).intValue();
        Composer c = (Composer) composer;
        ((Integer) changed).intValue();
        // getClass() throws NullPointerException on a null scope. The scope is not otherwise used.
        content.getClass();
        // The index must be inside the list; the page at that position supplies the three resource
        // ids below.
        ReferralOnboardingPage page = (ReferralOnboardingPage) items.get(i);
        ReferralOnboardingScreenKt.OnboardingStepContent(page.imageRes, page.titleRes, page.subtitleRes, c, 0);
        return Unit.INSTANCE;
    }
}
