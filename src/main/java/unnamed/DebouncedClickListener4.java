package unnamed;

import android.os.SystemClock;
import android.view.View;

import spay.sdk.view.BnplButtonCompositeView;

/**
 * Обработчик кликов, отбрасывающий повторные клики и передающий клик кнопке.
 *
 * @param clickGate время предыдущего разрешённого клика
 * @param button Кнопка
 */
public final class DebouncedClickListener4 implements View.OnClickListener {
    public final LongHolder clickGate;
    public final BnplButtonCompositeView button;

    public DebouncedClickListener4(LongHolder clickGate, BnplButtonCompositeView button) {
        this.clickGate = clickGate;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the filter. For
        // example, with the gate at 1000, a click at 1300 is ignored, while one at 1400 passes
        // since 400 is not below 400. Ignored clicks leave the gate unchanged.
        long elapsed = SystemClock.elapsedRealtime() - clickGate.value;
        // Спам-фильтр: игнорируем клики, если в рамках 400 мс уже был клик
        if (elapsed < 400) return;

        // Обновляем время последнего разрешённого клика
        clickGate.value = SystemClock.elapsedRealtime();

        // A null view throws NullPointerException before the button is clicked.
        view.getClass();
        button.performClick();
    }
}
