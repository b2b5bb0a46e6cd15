/*
 * Opens the wiki page of one rock in the app's web view screen when clicked.
 */
package app.ui.collections.details;

import android.content.Intent;
import android.view.View;

import com.jalvazo.a159_rockidentifier.data.model.Rock;
import com.jalvazo.a159_rockidentifier.ui.collections.collectionDetails.CollectionDetailsActivity;
import com.jalvazo.a159_rockidentifier.ui.webview.WebViewActivity;

public final class WebLinkClickListener implements View.OnClickListener {
    public final CollectionDetailsActivity activity;
    public final Rock rock;

    public WebLinkClickListener(CollectionDetailsActivity collectionDetailsActivity, Rock rock) {
        this.activity = collectionDetailsActivity;
        this.rock = rock;
    }

    @Override
    public final void onClick(View view) {
        // The rock is the one fixed when this listener was built; its wiki link goes under the
        // URL_KEY extra, and the activity given at construction starts the screen.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("com.jalvazo.a159_rockidentifier.ui.webview.URL_KEY", rock.getWikiLink());
        activity.startActivity(intent);
    }
}
