package melroza;

import android.app.Activity;
import android.view.View;

import com.jalvazo.a159_rockidentifier.ui.atlas.details.RockDetailsActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Close button handler. It finishes the details activity it was created with.
 */
public final class CloseClickListener implements View.OnClickListener {
  public final RockDetailsActivity activity;

  @Override
  public final void onClick(View v) {
    Activity this$0 = activity;
    KProperty[] properties = RockDetailsActivity.propertyRefs;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    this$0.finish();
  }

  public CloseClickListener(RockDetailsActivity rockDetailsActivity) {
    this.activity = rockDetailsActivity;
  }
}
