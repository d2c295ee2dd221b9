package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import ru.ralnotra.android.feature.start.loyalty.LoyaltyStatusView;

/**
 * Привязка разметки со статусом лояльности.
 *
 * @property statusView статусная вьюшка, корень разметки
 * @property backgroundView вторая вьюшка статуса
 */
public final class LoyaltyStatusHolder implements ViewBinding {
    public final LoyaltyStatusView statusView;
    public final LoyaltyStatusView backgroundView;

    public LoyaltyStatusHolder(LoyaltyStatusView statusView,
                               LoyaltyStatusView backgroundView) {
        this.statusView = statusView;
        this.backgroundView = backgroundView;
    }

    /**
     * Возвращает статусную вьюшку.
     */
    @Override
    public final View getRoot() {
        // Only statusView is the root. backgroundView is held for direct access and is never
        // returned here.
        return statusView;
    }
}
