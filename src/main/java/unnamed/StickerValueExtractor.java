package unnamed;

import kotlin.jvm.functions.Function1;
import ru.ralnotra.android.common.model.monopoly.MonopolySticker;

/**
 * Maps a sticker to its number. A null sticker throws NullPointerException.
 */
public final class StickerValueExtractor implements Function1 {
   @Override
   public final Object invoke(Object param1) {
      MonopolySticker var2 = (MonopolySticker)param1;
      return var2.getNumber();
   }
}
