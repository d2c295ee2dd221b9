package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Transformations;

public final class SearchQueryMapper implements Function1 {

    public final BonusesProductViewModel viewModel;

    public final SearchSource searchSource;

    public SearchQueryMapper(BonusesProductViewModel viewModel, SearchSource searchSource) {
        this.viewModel = viewModel;
        this.searchSource = searchSource;
    }

    @Override
    public final Object invoke(Object o) {
        String query = (String) o;
        // Loading is flagged for each query before the load starts. The result is mapped with the
        // query first, then with the view model.
        this.viewModel.isLoading.setValue(Boolean.TRUE);
        return Transformations.map(Transformations.map(this.searchSource.repository.load(false), new ActionHandler(query, 3)), new ViewModelCallback(this.viewModel, 1));
    }
}
