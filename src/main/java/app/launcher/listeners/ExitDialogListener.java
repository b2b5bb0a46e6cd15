package app.launcher.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import com.jalvazo.a159_rockidentifier.ui.launcher.LauncherActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Dialog button listener that finishes the given activity; the button index is ignored, so any
 * button closes it.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        KProperty<Object>[] bindingProperties = LauncherActivity.bindingProperties;
        Intrinsics.checkNotNullParameter(activity, "$activity");
        activity.finish();
    }
}
