/*
 * Forwards every change of the search text to the view model's search text channel. Submitting is
 * consumed without any further action.
 */
package app.atlas;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AtlasFragment fragment;

    public SearchQueryListener(AtlasFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        AtlasViewModel viewModel = fragment.getFragmentViewModel();
        // A null text is sent as an empty string, so the channel only ever receives non-null
        // values.
        if (newText == null) {
            newText = "";
        }
        viewModel.getSearchTextChannel().tryEmit(newText);
        return true;
    }
}
