/*
 * A single Function1 whose behavior depends on kind, with target holding the captured object for
 * that branch. Kind 0 loads a City by id from an SqlDatabase. Kind 1 maps a city id to LiveData.
 * Kind 2 passes a string to the action bar's p. Kind 3 applies a scroll delta to a page state.
 * Kind 4 disables a fragment's navigator. Any other kind hands a Placeable to PlacementScope.n.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.appcompat.app.ActionBar;
import androidx.compose.ui.layout.Placeable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import ru.ralnotra.android.common.model.City;

public final class SwitchFunction implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in invoke and fixes how target and input are cast. A kind paired
     * with the wrong objects throws ClassCastException.
     */
    public SwitchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object input) {
        Object obj = null;
        int i = 0;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                String str = (String) target;
                SqlDatabase sqlDatabase = (SqlDatabase) input;
                Objects.requireNonNull(sqlDatabase);
                // The target string is bound to the single parameter. The WHERE clause filters on
                // id, while the row returns city_id as the City id.
                SqlCursor sqlCursorCompileStatement = sqlDatabase.compileStatement(" SELECT city_id AS id, name, is_favorite AS isFavorite, lat, lon, ordering, ordering_delivery AS orderingDelivery, timezone FROM cities WHERE id == ?");
                try {
                    sqlCursorCompileStatement.bindString(1, str);
                    // Only the first matching row is read. With no row, obj stays null and null is
                    // returned.
                    if (sqlCursorCompileStatement.moveToNext()) {
                        String string = sqlCursorCompileStatement.getString(0);
                        String name = sqlCursorCompileStatement.getString(1);
                        // Integer columns 2, 5 and 6 become booleans, where any non-zero value is
                        // true.
                        boolean z = ((int) sqlCursorCompileStatement.getLong(2)) != 0;
                        double d = sqlCursorCompileStatement.getDouble(3);
                        double d2 = sqlCursorCompileStatement.getDouble(4);
                        boolean z2 = ((int) sqlCursorCompileStatement.getLong(5)) != 0;
                        boolean z3 = ((int) sqlCursorCompileStatement.getLong(6)) != 0;
                        String timezone = null;
                        // timezone is the only column checked for SQL NULL, and it stays null in
                        // that case.
                        if (!sqlCursorCompileStatement.isNull(7)) {
                            timezone = sqlCursorCompileStatement.getString(7);
                        }
                        obj = new City(string, name, z, d, d2, z2, z3, timezone);
                    }
                    return obj;
                } finally {
                    // The finally closes the statement after the return and on any exception.
                    sqlCursorCompileStatement.close();
                }
            case 1:
                TimeZoneResolver timeZoneResolver = (TimeZoneResolver) target;
                String cityId = (String) input;
                LiveData cityLiveData;
                // A null id, or a repository result of null, gives a new MutableLiveData holding
                // null, so a LiveData is always returned.
                if (cityId != null) {
                    cityLiveData = timeZoneResolver.cityRepository.findLiveData(cityId);
                    if (cityLiveData != null) {
                        return cityLiveData;
                    }
                }
                cityLiveData = new MutableLiveData<>(null);
                return cityLiveData;
            case 2:
                LoyaltySectionFragment loyaltySectionFragment = (LoyaltySectionFragment) target;
                String str2 = (String) input;
                LoyaltySectionFragment.Companion companion = LoyaltySectionFragment.INSTANCE;
                FragmentActivity activity = loyaltySectionFragment.getActivity();
                // A detached fragment throws here. A host activity that is not an
                // ActivityToolbarHost throws ClassCastException on the cast.
                Objects.requireNonNull(activity);
                ActivityToolbarHost activityToolbarHost = (ActivityToolbarHost) activity;
                ActionBar supportActionBar = activityToolbarHost.getSupportActionBar();
                // Without an action bar, the input string is dropped.
                if (supportActionBar != null) {
                    supportActionBar.p(str2);
                }
                return Unit.INSTANCE;
            case 3:
                ScrollableStateImpl scrollableStateImpl = (ScrollableStateImpl) target;
                float fFloatValue = ((Float) input).floatValue();
                PageIndexState pageIndexState = scrollableStateImpl.lowerBound;
                // The position is the page index plus the delta plus the stored leftover fraction.
                // For example, index 2, leftover 0.3 and delta 1.4 give 3.7. If clamp returns it
                // unchanged, the index moves by round(1.7) = 2 to 4, the leftover becomes -0.3,
                // and the full 1.4 is returned.
                float scrollPosition = ((IntState) pageIndexState).currentInt() + fFloatValue + scrollableStateImpl.scrollPosition;
                float clamped = DurationUtils.clamp(scrollPosition, 0.0f, ((IntState) scrollableStateImpl.maxValue).currentInt());
                if (scrollPosition == clamped) {
                    i = 1;
                }
                // If clamp returns 10 for a position of 12 at index 9 with no leftover, the index
                // moves by 1 and 1 is returned instead of 3.
                float scrollPosition2 = clamped - ((IntState) pageIndexState).currentInt();
                int iRound = Math.round(scrollPosition2);
                ((IntState) pageIndexState).storeInt(((IntState) pageIndexState).currentInt() + iRound);
                // The rounding remainder, within about half a page, is kept and added to the next
                // delta, so small scrolls add up across calls.
                scrollableStateImpl.scrollPosition = scrollPosition2 - iRound;
                // When clamped, only the distance actually moved is consumed
                if (i == 0) {
                    fFloatValue = scrollPosition2;
                }
                return Float.valueOf(fFloatValue);
            case 4:
                MainFragment mainFragment = (MainFragment) target;
                Unit unit = (Unit) input;
                MainFragment.OrderingFragmentKey orderingFragmentKey = MainFragment.INSTANCE;
                // The Unit input carries no data, so requireNonNull only rejects null.
                Objects.requireNonNull(unit);
                mainFragment.getNavigator().setEnabled(false);
                return Unit.INSTANCE;
            default:
                // Every kind above 4 lands here, with target cast to Placeable and input to
                // PlacementScope.
                Placeable placeable = (Placeable) target;
                Placeable.PlacementScope.n((Placeable.PlacementScope) input, placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
