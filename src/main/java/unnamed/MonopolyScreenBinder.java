/*
 * Wires the Monopoly screen's view holder. Each invoke attaches click handlers built from the
 * stored sources to the status view and the action button. It then registers attach and detach
 * bindings that share one eventLog map. prizesListener feeds both the prizes click and the action
 * button's dismiss handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.LinkedHashMap;

import ru.ralnotra.android.feature.start.monopoly.ActionCallbackBridge;
import ru.ralnotra.android.feature.start.monopoly.MonopolyStatusView;

public final class MonopolyScreenBinder implements Function1 {
    public final PrizesListener prizesListener;
    public final QrSource qrSource;
    public final ActionCallback6 howToUseSource;
    public final BonusProgressSource bonusProgressSource;
    public final ActionsSource actionsSource;
    public final StickerSource stickerSource;
    public final StickerLoader stickerLoader;
    public final StickerRepository stickerRepository;
    public final ActionCallback5 stickerTarget;
    public final MonopolyProductsAction stickerFactory;
    public final LinkedHashMap eventLog;

    /**
     * The stickerTarget, stickerFactory and stickerRepository arguments arrive in a different
     * order from the field declarations, so callers must follow this parameter order.
     */
    public MonopolyScreenBinder(
        PrizesListener prizesListener,
        QrSource qrSource,
        ActionCallback6 howToUseSource,
        BonusProgressSource bonusProgressSource,
        ActionsSource actionsSource,
        StickerSource stickerSource,
        StickerLoader stickerLoader,
        ActionCallback5 stickerTarget,
        MonopolyProductsAction stickerFactory,
        StickerRepository stickerRepository,
        LinkedHashMap eventLog
    ) {
        this.prizesListener = prizesListener;
        this.qrSource = qrSource;
        this.howToUseSource = howToUseSource;
        this.bonusProgressSource = bonusProgressSource;
        this.actionsSource = actionsSource;
        this.stickerSource = stickerSource;
        this.stickerLoader = stickerLoader;
        this.stickerTarget = stickerTarget;
        this.stickerFactory = stickerFactory;
        this.stickerRepository = stickerRepository;
        this.eventLog = eventLog;
    }

    @Override
    public Object invoke(Object obj) {
        ViewHolder holder = (ViewHolder) obj;
        // The holder's binding must be a MonopolyBinding, or the cast fails before any listener is
        // set.
        MonopolyBinding monopolyBinding = (MonopolyBinding) holder.binding;
        monopolyBinding.statusView.setOnPrizesClickListener(new PrizesClickAdapter(prizesListener, 0));
        monopolyBinding.statusView.setOnQRClickListener(new ClickHandler9(qrSource, 0));
        monopolyBinding.statusView.setOnHowToUseClickListener(new InvokeClickListener(howToUseSource));
        monopolyBinding.statusView.setOnBonusStickersProgressListener(new BonusStickersProgressClickListener(bonusProgressSource));
        MonopolyStatusView monopolyStatusView = monopolyBinding.statusView;
        // Five of the sources go into one ActionCallbackBridge, which handles the actions click.
        ActionCallbackBridge actionCallbackBridge = new ActionCallbackBridge(actionsSource, stickerSource, stickerLoader, stickerTarget, stickerFactory);
        monopolyStatusView.setOnActionsClickListener(actionCallbackBridge);
        monopolyBinding.statusView.setOnOpenSticker(new ClickCallback(stickerRepository, 3));
        monopolyBinding.actionButton.setOnClickListener(new PrizesDismissListener(prizesListener));
        // The same eventLog map is handed to both the attach binding and the detach binding, so
        // both work on one shared map.
        holder.bindEventsAfterAttached$mobile_googleGmsRelease(new ViewStateBinder2(0, holder, eventLog));
        holder.bindEventsBeforeDetached$mobile_googleGmsRelease(new BindingDetachListener(holder, eventLog));
        return Unit.INSTANCE;
    }
}
