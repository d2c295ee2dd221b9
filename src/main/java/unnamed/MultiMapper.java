/*
 * Kotlin function object whose kind, fixed at construction, selects one of four unrelated
 * mappings: kind 0 tells whether a list is non-empty, kind 1 turns a pair of a prizes Result and a
 * content DTO into a shuffled promocode list, kind 2 copies a FloatRect into a RectValue, and
 * every other kind maps an UnbindState to its UI content. Each input is cast to the type its kind
 * expects, so a mismatched argument throws ClassCastException.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import ru.ralnotra.android.common.model.ConflictFailure;
import ru.ralnotra.android.common.model.Image;
import ru.ralnotra.android.common.model.Result;
import ru.ralnotra.android.datasource.api.model.MonopolyContentDto;
import ru.ralnotra.android.datasource.api.model.MonopolyPrize;
import ru.ralnotra.android.datasource.api.model.MonopolyPrizesDto;
import ru.ralnotra.android.datasource.api.model.PartnerPrize;
import ru.evtatia.sdk.kassa.payments.model.LinkedCard;
import ru.evtatia.sdk.kassa.payments.model.PaymentInstrument;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindInstrumentCompletedState;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindInstrumentState;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindLinkedCardState;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindProgressState;
import ru.evtatia.sdk.kassa.payments.unbind.UnbindState;
import ru.evtatia.sdk.kassa.payments.unbind.ui.InstrumentContent;
import ru.evtatia.sdk.kassa.payments.unbind.ui.LinkedCardContent;
import ru.evtatia.sdk.kassa.payments.unbind.ui.UnbindProgressContent;

public final class MultiMapper implements Function1 {
    public final int kind;

    public MultiMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            List specGroups = (List) obj;
            // getClass() only forces a NullPointerException for a null list; an empty list yields
            // false and a one-element list yields true.
            specGroups.getClass();
            return Boolean.valueOf(!specGroups.isEmpty());
        }
        Object error = null;
        if (i != 1) {
            if (i != 2) {
                // Reached for any kind other than 0, 1 and 2, including negative values.
                UnbindState state = (UnbindState) obj;
                Object content = null;
                if (state instanceof UnbindProgressState) {
                    content = UnbindProgressContent.INSTANCE;
                } else if (state instanceof UnbindLinkedCardState) {
                    LinkedCard card = ((UnbindLinkedCardState) state).card;
                    content = new LinkedCardContent(card);
                } else if (state instanceof UnbindInstrumentState) {
                    PaymentInstrument instrument = ((UnbindInstrumentState) state).instrument;
                    // The instrument is passed on unchanged; the second argument is false here and
                    // true for the completed state below, the only difference between the two
                    // branches.
                    content = new InstrumentContent(instrument, false);
                } else if (state instanceof UnbindInstrumentCompletedState) {
                    PaymentInstrument instrument = ((UnbindInstrumentCompletedState) state).instrument;
                    content = new InstrumentContent(instrument, true);
                } else {
                    // Any other UnbindState subclass goes to Unreachable.fail; should that call
                    // return, content is still null and null is returned.
                    Unreachable.fail();
                }
                return content;
            }
            FloatRect fromLTRB = (FloatRect) obj;
            float left = fromLTRB.left;
            float top = fromLTRB.top;
            float right = fromLTRB.right;
            float bottom = fromLTRB.bottom;
            return new RectValue(left, top, right, bottom);
        }
        // The pair's first element must be a Result and its second a MonopolyContentDto.
        Pair pair = (Pair) obj;
        Result result = (Result) pair.getFirst();
        MonopolyContentDto monopolyContentDto = (MonopolyContentDto) pair.getSecond();
        Object promocodes = null;
        if (result instanceof Result.Success) {
            MonopolyPrizesDto monopolyPrizesDto = (MonopolyPrizesDto) ((Result.Success) result).getData();
            // When the content has no prize list, promocodes stays null and control falls through
            // to the Empty error below.
            List<MonopolyPrize> prizes = monopolyContentDto.getPrizesContent();
            if (prizes != null) {
                ArrayList arrayList = new ArrayList();
                // Keeps each content prize whose partner id equals that of at least one prize
                // item, in content order; the break adds a prize once however many items match.
                // Content ids 1, 2, 2 against item ids 2, 3 keep both 2s. Intrinsics.areEqual
                // treats two nulls as equal, so a null prize or id matches an item with a null id.
                for (Object prizeObject : prizes) {
                    MonopolyPrize monopolyPrize = (MonopolyPrize) prizeObject;
                    // A null item list means this prize matches nothing and is dropped.
                    List<PartnerPrize> items = monopolyPrizesDto.getItems();
                    if (items != null) {
                        for (PartnerPrize partnerPrize : items) {
                            if (Intrinsics.areEqual(partnerPrize.getPrizePartnerId(), monopolyPrize != null ? monopolyPrize.getPrizePartnerId() : null)) {
                                arrayList.add(prizeObject);
                                break;
                            }
                        }
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    MonopolyPrize monopolyPrize = (MonopolyPrize) it.next();
                    String partnerId;
                    String title;
                    String description;
                    Image image;
                    Image logo;
                    String text;
                    Promocode promocode;
                    // Only prizes with every field filled become promocodes.
                    if (monopolyPrize != null && (partnerId = monopolyPrize.getPrizePartnerId()) != null
                            && (title = monopolyPrize.getTitle()) != null
                            && (description = monopolyPrize.getDescription()) != null
                            && (image = monopolyPrize.getImage()) != null
                            && (logo = monopolyPrize.getLogo()) != null
                            && (text = monopolyPrize.getText()) != null) {
                        // The last four constructor arguments are always null in this mapping.
                        promocode = new Promocode(partnerId, title, description, image, logo, text, null, null, null, null);
                    } else {
                        promocode = null;
                    }
                    if (promocode != null) {
                        arrayList2.add(promocode);
                    }
                }
                promocodes = arrayList2;
            }
            if (promocodes != null) {
                ArrayList arrayList3 = (ArrayList) promocodes;
                if (!arrayList3.isEmpty()) {
                    // The matches are copied into a new mutable list before Collections.shuffle,
                    // so the success data comes in random order while arrayList3 keeps its built
                    // order.
                    List shuffled = CollectionsKt.toMutableList(arrayList3);
                    Collections.shuffle(shuffled);
                    return new Result.Success(shuffled);
                }
            }
            // Reached when the prize list is absent, nothing matched, or no match had every field,
            // so a success never carries an empty list.
            return new Result.Error(ConflictFailure.Empty.INSTANCE);
        }
        if (result instanceof Result.Error) {
            // Errors pass through as the same Result object.
            return result;
        }
        // Any other Result subtype goes to Unreachable.fail, after which null would be returned.
        Unreachable.fail();
        return error;
    }
}
