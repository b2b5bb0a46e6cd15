package app.atlas;

import androidx.appcompat.widget.SearchView;

import java.util.Objects;

import m.s.c.j_2;

/**
 * Filters the atlas list on every text change, not on submit.
 */
public final class SearchQueryListener implements SearchView.l_2 {
    public final AtlasFragment fragment;

    public SearchQueryListener(AtlasFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Submit is consumed without further action, because filtering already happened as the text
     * changed.
     */
    @Override
    public boolean b(String query) {
        return true;
    }

    @Override
    public boolean a(String newText) {
        AtlasViewModel viewModel = fragment.getFragmentViewModel();
        // A null query is treated as empty text.
        if (newText == null) {
            newText = "";
        }
        Objects.requireNonNull(viewModel);
        j_2.e(newText, "searchText");
        viewModel.searchText.j(newText);
        return true;
    }
}
