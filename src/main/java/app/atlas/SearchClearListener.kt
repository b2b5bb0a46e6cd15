/*
 * Click handler that empties the search box, hides the soft keyboard and resets the atlas search
 * text so the list is queried with an empty string.
 */
package app.atlas

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import timber.log.Timber

class SearchClearListener(private val searchView: SearchView, private val fragment: AtlasFragment) :
    View.OnClickListener
{
    override fun onClick(view: View)
    {
        Timber.i("Query text clear")
        searchView.setQuery("", false)
        // Hide the keyboard
        fragment.view?.let { // Only execute if view != null | it == view
            fragment.context?.let { context ->
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        // A MutableStateFlow drops values equal to its current one, so this re-queries only if the
        // text was not already empty.
        fragment.fragmentViewModel.searchTextChannel.value = ""
    }

}
