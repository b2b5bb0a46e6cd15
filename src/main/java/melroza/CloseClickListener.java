/*
 * Closes the rock details screen by finishing the activity it was built with when the attached
 * view is tapped.
 */
package melroza;

import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity;

public final class CloseClickListener implements View.OnClickListener {
  public final RockDetailsActivity activity;

  @Override
  public final void onClick(View v) {
    activity.finish();
  }

  public CloseClickListener(RockDetailsActivity rockDetailsActivity) {
    this.activity = rockDetailsActivity;
  }
}
