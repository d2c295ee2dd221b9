/*
 * Mapping function whose behaviour is chosen by an integer type. Type 0 runs a RatingDispatch
 * against a BindingFragment's binding and returns Unit. Any other type turns a Result holding a
 * prize DTO into a MonopolyMajorPrize, or into null when the Result holds no value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.common.model.ResultKt;
import ru.ralnotra.android.common.model.monopoly.MonopolyMajorPrize;
import ru.ralnotra.android.datasource.api.model.response.MonopolyImageDto;
import ru.ralnotra.android.datasource.api.model.response.MonopolyMajorPrizeDto;

public final class PrizeMapper implements Function1 {
    public final int type;

    public PrizeMapper(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // A null or non-BindingFragment input fails before withBinding runs.
                BindingFragment bindingFragment = (BindingFragment) obj;
                bindingFragment.getClass();
                bindingFragment.withBinding(new RatingDispatch(bindingFragment, 0));
                return Unit.INSTANCE;
            }
            default: {
                Result result = (Result) obj;
                result.getClass();
                // getOrNull gives null for a result without a value, and the method then returns
                // null.
                MonopolyMajorPrizeDto monopolyMajorPrizeDto = (MonopolyMajorPrizeDto) ResultKt.getOrNull(result);
                String str = null;
                Object prize = null;
                if (monopolyMajorPrizeDto != null) {
                    String id = monopolyMajorPrizeDto.getId();
                    String empty = "";
                    // A missing id becomes the empty string.
                    if (id == null) {
                        id = "";
                    }
                    MonopolyImageDto images = monopolyMajorPrizeDto.getImages();
                    if (images != null) {
                        Image image = images.getAndroid();
                        if (image != null) {
                            str = image.getSmallUrl();
                            prize = str;
                        }
                    }
                    // For example, a null id with no images yields MonopolyMajorPrize("", ""), and
                    // a null small URL also falls back to "".
                    String imageUrl = prize != null ? str : empty;
                    prize = new MonopolyMajorPrize(id, imageUrl);
                }
                return prize;
            }
        }
    }
}
