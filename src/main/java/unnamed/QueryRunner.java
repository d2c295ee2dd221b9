/*
 * Function0 chosen by id: 0 opens a database from the query string and sets it to query_only, and
 * other ids show a FoodOrderingFragment built from the same string.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class QueryRunner implements Function0 {
    public final int id;
    public final Object target;
    public final String query;

    public QueryRunner(String query, int id, Object target) {
        this.id = id;
        this.target = target;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.id) {
            case 0:
                SqlDatabase database = ((DatabaseOpener.Factory) this.target).open(this.query);
                SqlStatements.exec(database, "PRAGMA query_only = 1");
                result = database;
                break;
            default:
                OfferDetailsRouterLegacy router = ((OfferDetailsHost) this.target).router;
                FragmentNavigator.showFragmentWithDefaults(router, FoodOrderingFragment.Companion.newInstance(this.query), false, false, 30);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
