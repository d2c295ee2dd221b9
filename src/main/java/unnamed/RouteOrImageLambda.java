/*
 * A single Function1 with two behaviours chosen by kind. Kind 0 shows or clears an offer-code
 * image from a bitmap mask, restarting the coroutine that renders it. Any other kind packs a
 * phone-entry route and an entered string into an expiration-check action and sends it to the view
 * model. Each branch casts first and second to its own types, so the kind passed in must match the
 * objects given.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.widget.ImageView;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.ProcessType;
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime;
import ru.evtatia.sdk.auth.phone.enter.f;
import ru.evtatia.sdk.auth.router.PhoneEnter;

public final class RouteOrImageLambda implements Function1 {
    // Selects which of the two bodies of invoke runs.
    public final int kind;
    /**
     * A MapPinHolder when kind is 0, otherwise an MviViewModel.
     */
    public final Object first;
    /**
     * An OfferCodeFragment2 when kind is 0, otherwise a PhoneEnter route.
     */
    public final Object second;

    public RouteOrImageLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Stays null when the route has no expiry, and is passed on as null.
        OffsetDateTime offsetDateTime = null;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                MapPinHolder mapPinHolder = (MapPinHolder) first;
                OfferCodeFragment2 offerCodeFragment2 = (OfferCodeFragment2) second;
                BitmapMask bitmapMask = (BitmapMask) obj;
                KProperty<Object>[] reflectPropertyArr = OfferCodeFragment2.propertyDelegates;
                ImageView imageView = mapPinHolder.imageView;
                // 4 is View.INVISIBLE and 0 is View.VISIBLE. The image shows only with a non-null
                // mask and a pending link; otherwise it is hidden but keeps its layout space.
                imageView.setVisibility(bitmapMask == null || !offerCodeFragment2.hasPendingLink ? 4 : 0);
                Job job = offerCodeFragment2.delegate;
                // The previous render job is cancelled first so an older mask can never finish
                // after a newer one.
                if (job != null) {
                    job.cancel(null);
                }
                if (bitmapMask != null) {
                    // The new job is kept on the fragment so the next call can cancel it.
                    offerCodeFragment2.delegate = CoroutineUtils2.launchDefault$default(offerCodeFragment2.lifecycleObserver, null, null, new OfferCodeBitmapCoroutine(mapPinHolder, bitmapMask, null), 3);
                } else {
                    // A null mask also clears the job reference and the bitmap, leaving nothing
                    // stale on screen.
                    offerCodeFragment2.delegate = null;
                    imageView.setImageBitmap(null);
                }
                return Unit.INSTANCE;
            // Every kind other than 0 lands here.
            default:
                MviViewModel mviViewModel = (MviViewModel) first;
                PhoneEnter phoneEnter = (PhoneEnter) second;
                String str = (String) obj;
                // Throws NullPointerException on a null entered string.
                str.getClass();
                ProcessType processType = phoneEnter.getProcessType();
                String processId = phoneEnter.getProcessId();
                WrappedOffsetDateTime expireAt = phoneEnter.getExpireAt();
                if (expireAt != null) {
                    offsetDateTime = expireAt.getValue();
                }
                // Built from the process id, the entered string, the expiry or null, and the
                // process type.
                f checkExpiration = new f(processId, str, offsetDateTime, processType);
                mviViewModel.getClass();
                mviViewModel.actions.send(checkExpiration);
                return Unit.INSTANCE;
        }
    }
}
