/*
 * One supplier serves two jobs, chosen by kind. Kind 0 builds an image-action-text item for the
 * award offers screen from the view model's current details event. Any other kind creates an
 * AES/CBC/PKCS5Padding cipher and initialises it from the target's members. A throwable from
 * either branch is rethrown as the same object, not wrapped.
 */
package unnamed;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import kotlin.jvm.functions.Function0;

import com.apegroup.mcdonaldsrussia.R;

public final class CipherOrAwardSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public CipherOrAwardSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    AwardOffersViewModel viewModel = (AwardOffersViewModel) this.target;
                    // The action is read once, when invoke runs, so the item holds the details
                    // event value current at that moment.
                    return new ImageActionTextItem("image_action_text_restaurant", (ItemAction) viewModel.detailsEvent.getValue(), R.drawable.feature_offers_ic_other_award);
                default:
                    ru.evtatia.sdk.kassa.payments.secure.b secureParams = (ru.evtatia.sdk.kassa.payments.secure.b) this.target;
                    Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
                    // Following the Cipher.init argument order, the opmode comes from field a, the
                    // key from invoking b and the IV bytes from invoking c_3.
                    instance.init(secureParams.a, (Key) secureParams.b.invoke(), new IvParameterSpec((byte[]) secureParams.c_3.invoke()));
                    return instance;
            }
        } catch (Throwable th) {
            // Callers therefore see the original cipher exception type, such as a padding or key
            // error, rather than a wrapper.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
