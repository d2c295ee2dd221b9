/*
 * Maps a String key to its phone mask in Const's ISO-country table. A key with no entry gives an
 * empty string, and a null key throws at the getClass call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import ru.ralnotra.android.common.model.Const;

public final class ConstLookup implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        String currencyLongSymbol = (String) obj;
        currencyLongSymbol.getClass();
        Const.INSTANCE.getClass();
        return (String) Const.INSTANCE.getIsoCountryToPhoneMask().getOrDefault(currencyLongSymbol, "");
    }
}
