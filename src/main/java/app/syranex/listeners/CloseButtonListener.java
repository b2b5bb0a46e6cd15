/*
 * Finishes the SyraNexActivity passed in when the view it is attached to is clicked; the clicked
 * view itself is not used.
 */
package app.syranex.listeners;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity;

public final class CloseButtonListener implements View.OnClickListener {

    public final SyraNexActivity activity;

    public CloseButtonListener(SyraNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
