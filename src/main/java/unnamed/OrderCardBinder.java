/*
 * Fills an order header card from the holder's current OrderHeaderListItem each time it runs. This
 * covers the icon, label, order-number bubble, title, description, countdown, page indicator and
 * status time. Three timer slots are handled the same way: cancel the stored timer, clear the
 * slot, then start and store a new timer only when the item calls for one. The list argument is
 * only null-checked; every value is read from holder.getItem().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.feature.ordering.orders.card.OrderHeaderListItem;

import kotlin.jvm.internal.Ref;

import kotlin.Pair;

import kotlin.Unit;

import android.content.res.Resources;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import ru.ralnotra.android.common.ui.IResourceString;
import ru.ralnotra.android.common.ui.ResourceString;
import ru.ralnotra.android.common.ui.widget.LinePageIndicator;
import ru.ralnotra.android.feature.ordering.orders.card.OrderNumberBubbleView;

/**
 * Binds one order header item to its recycled card. The Ref.ObjectRef holders outlive a single
 * bind, so a timer started by an earlier bind can be cancelled by the next one.
 */
public final class OrderCardBinder implements Function1 {
    public final ViewHolder host;
    /**
     * Holds the title countdown started for a LiveTitle, or null.
     */
    public final Ref.ObjectRef bubbleTimer;
    public final int textColor;
    /**
     * Holds the timer for the item's countdown display, or null.
     */
    public final Ref.ObjectRef etaTimer;
    /**
     * Holds the OrderTimerCountdown started for a non-null timeLeft, or null.
     */
    public final Ref.ObjectRef refreshTimer;
    /**
     * Not cancelled here; it is passed to the title countdown and to updateTitleCountdown.
     */
    public final Ref.ObjectRef pendingTimer;
    /**
     * Text colour used when the item is highlighted; textColor is used otherwise.
     */
    public final int highlightColor;

    public OrderCardBinder(ViewHolder viewHolder, Ref.ObjectRef bubbleTimer, int i, Ref.ObjectRef etaTimer, Ref.ObjectRef refreshTimer, Ref.ObjectRef pendingTimer, int i2) {
        this.host = viewHolder;
        this.bubbleTimer = bubbleTimer;
        this.textColor = i;
        this.etaTimer = etaTimer;
        this.refreshTimer = refreshTimer;
        this.pendingTimer = pendingTimer;
        this.highlightColor = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        ((List) obj).getClass();
        ViewHolder holder = this.host;
        Resources resources = holder.itemView.getResources();
        OrderCardBinding binding = (OrderCardBinding) holder.binding;
        View orderBubble = binding.statusIcon;
        TextView bubbleText = binding.bubbleText;
        TextView freeText = binding.freeText;
        View divider = binding.divider;
        TextView textView = binding.labelText;
        LinePageIndicator linePageIndicator = binding.pageIndicator;
        TextView textAppearance = binding.timeText;
        TextView shortInfo = binding.shortInfo;
        TextView longInfo = binding.longInfo;
        boolean showIcon = ((OrderHeaderListItem) holder.getItem()).showIcon;
        // Visibility values 0 and 8 are View.VISIBLE and View.GONE throughout, so hidden parts
        // take no space.
        orderBubble.setVisibility(showIcon ? 0 : 8);
        binding.statusIcon.setImageResource(((OrderHeaderListItem) holder.getItem()).iconRes);
        boolean hasLabel = ((OrderHeaderListItem) holder.getItem()).label != null;
        // The label is shown only when the item has one. The same pattern is used below for the
        // description, bubble text and page progress.
        textView.setVisibility(true != hasLabel ? 8 : 0);
        textView.setText(((OrderHeaderListItem) holder.getItem()).label);
        OrderNumberBubbleView orderNumberBubbleView = binding.orderNumberBubble;
        orderNumberBubbleView.setVisibility(((OrderHeaderListItem) holder.getItem()).showOrderNumber ? 0 : 8);
        orderNumberBubbleView.setOrderNumber(((OrderHeaderListItem) holder.getItem()).orderNumber);
        orderNumberBubbleView.setGrayscale(((OrderHeaderListItem) holder.getItem()).grayscale);
        // Stop the timer left over from the previous binding before starting a new one.
        Ref.ObjectRef mutableResultRef = this.bubbleTimer;
        CountDownTimer countDownTimer = (CountDownTimer) mutableResultRef.element;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        mutableResultRef.element = null;
        final HeaderTitle headerTitle = ((OrderHeaderListItem) holder.getItem()).title;
        // A live title starts its countdown from timeLeft. It also renders the title once
        // directly, from the titleProvider text for that same timeLeft.
        if (headerTitle instanceof HeaderTitle.LiveTitle) {
            longInfo.setTextColor(this.textColor);
            divider.setVisibility(0);
            shortInfo.setVisibility(0);
            HeaderTitle.LiveTitle liveTitle = (HeaderTitle.LiveTitle) headerTitle;
            mutableResultRef.element = new LiveTitleCountdown(headerTitle, this.pendingTimer, holder, this.highlightColor, this.textColor, liveTitle.timeLeft).start();
            ActivityUtils.updateTitleCountdown(holder, this.pendingTimer, this.highlightColor, this.textColor, liveTitle.titleProvider.invoke(Long.valueOf(liveTitle.timeLeft)));
        } else if (headerTitle instanceof HeaderTitle.SimpleTitle) {
            divider.setVisibility(8);
            longInfo.setTextColor(this.textColor);
            HeaderTitle.SimpleTitle simpleTitle = (HeaderTitle.SimpleTitle) headerTitle;
            longInfo.setText(simpleTitle.title.resolve(resources));
            IResourceString title2 = simpleTitle.subtitle;
            shortInfo.setText(title2 != null ? title2.resolve(resources) : null);
            CharSequence text = shortInfo.getText();
            shortInfo.setVisibility((text == null || TextUtils3.isBlank(text)) ? 8 : 0);
        } else {
            NoWhenBranchFailures.reportError();
            return null;
        }
        int highlight = this.highlightColor;
        // This runs after the title branch, so highlighting overrides the colour that branch set.
        if (((OrderHeaderListItem) holder.getItem()).highlighted) {
            longInfo.setTextColor(highlight);
        } else {
            longInfo.setTextColor(this.textColor);
        }
        boolean hasDescription = ((OrderHeaderListItem) holder.getItem()).description != null;
        freeText.setVisibility(true != hasDescription ? 8 : 0);
        IResourceString orderStatusDescription = ((OrderHeaderListItem) holder.getItem()).description;
        if (orderStatusDescription != null) {
            freeText.setText(orderStatusDescription.resolve(resources));
        }
        // The countdown-display slot is reset the same way before a countdown type is chosen.
        Ref.ObjectRef mutableResultRef2 = this.etaTimer;
        CountDownTimer countDownTimer2 = (CountDownTimer) mutableResultRef2.element;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        mutableResultRef2.element = null;
        CountdownDisplay countdown = ((OrderHeaderListItem) holder.getItem()).countdown;
        if (countdown != null) {
            if (countdown instanceof CountdownDisplay.StaticText) {
                CountdownDisplay.StaticText staticText = (CountdownDisplay.StaticText) countdown;
                ExpireCallback callback = staticText.callback;
                ResourceString text = staticText.text;
                resources.getClass();
                // Static text is resolved once and starts no timer, so the countdown slot stays
                // null.
                ActivityUtils.updateStaticText(holder, callback, text.resolve(resources));
            } else if (countdown instanceof CountdownDisplay.LiveCountdown) {
                CountdownDisplay.LiveCountdown liveCountdown = (CountdownDisplay.LiveCountdown) countdown;
                ExpireCallback callback = liveCountdown.callback;
                // Remaining time is negative once endTime has passed. Being 1500 ms late gives
                // -1500; the helper still receives -1500, while the timer starts at 0.
                long remaining = liveCountdown.endTime - System.currentTimeMillis();
                ActivityUtils.prepareCountdown(remaining, holder, countdown, callback);
                long duration = remaining < 0L ? 0L : remaining;
                mutableResultRef2.element = new LiveCountdownTimer(duration, holder, countdown, callback).start();
            } else if (countdown instanceof CountdownDisplay.LiveTextCountdown) {
                CountdownDisplay.LiveTextCountdown liveTextCountdown = (CountdownDisplay.LiveTextCountdown) countdown;
                ExpireCallback callback = liveTextCountdown.callback;
                // Same clamping as above, with TimedCountdown as the timer.
                long remaining = liveTextCountdown.endTime - System.currentTimeMillis();
                ActivityUtils.updateLiveTextCountdown(remaining, holder, countdown, callback);
                long duration = remaining < 0L ? 0L : remaining;
                mutableResultRef2.element = new TimedCountdown(duration, holder, countdown, callback).start();
            } else {
                NoWhenBranchFailures.reportError();
                return null;
            }
        } else {
            // Without a countdown, both countdown views are hidden and no timer is stored.
            binding.countdownText.setVisibility(8);
            binding.countdownTitle.setVisibility(8);
        }
        boolean hasBubbleText = ((OrderHeaderListItem) holder.getItem()).bubbleText != null;
        bubbleText.setVisibility(true != hasBubbleText ? 8 : 0);
        IResourceString bubbleText2 = ((OrderHeaderListItem) holder.getItem()).bubbleText;
        if (bubbleText2 != null) {
            bubbleText.setText(bubbleText2.resolve(resources));
        }
        boolean hasProgress = ((OrderHeaderListItem) holder.getItem()).pageProgress != null;
        linePageIndicator.setVisibility(true != hasProgress ? 8 : 0);
        Pair stringsBinder = ((OrderHeaderListItem) holder.getItem()).pageProgress;
        if (stringsBinder != null) {
            // pageProgress pairs a 1-based position with a count. The pair (2, 5) shows five items
            // with index 1 current.
            int position = ((Number) stringsBinder.getFirst()).intValue();
            linePageIndicator.setItemCount(((Number) stringsBinder.getSecond()).intValue());
            linePageIndicator.setCurrentItem(position - 1);
        }
        Ref.ObjectRef mutableResultRef3 = this.refreshTimer;
        CountDownTimer countDownTimer3 = (CountDownTimer) mutableResultRef3.element;
        if (countDownTimer3 != null) {
            countDownTimer3.cancel();
        }
        mutableResultRef3.element = null;
        Number timeLeft = ((OrderHeaderListItem) holder.getItem()).timeLeft;
        if (timeLeft != null) {
            long millis = timeLeft.longValue();
            // A time-left value switches the time text to the secondary body style and shows it.
            // The value is rendered once, and then a timer starts from the value clamped at 0.
            textAppearance.setTextAppearance(com.apegroup.mcdonaldsrussia.R.style.BodyMediumSecondary);
            textAppearance.setVisibility(0);
            ActivityUtils.updateTimeLeft(holder, millis);
            if (millis < 0) {
                millis = 0;
            }
            mutableResultRef3.element = new OrderTimerCountdown(holder, millis).start();
        } else {
            // Without a time-left value, the same view shows the status text in the large body
            // style, or is hidden when there is no status text.
            textAppearance.setTextAppearance(com.apegroup.mcdonaldsrussia.R.style.BodyLarge);
            textAppearance.setVisibility(((OrderHeaderListItem) holder.getItem()).statusText != null ? 0 : 8);
            ResourceString j = ((OrderHeaderListItem) holder.getItem()).statusText;
            if (j != null) {
                resources.getClass();
                textAppearance.setText(j.resolve(resources));
            }
        }
        return Unit.INSTANCE;
    }
}
