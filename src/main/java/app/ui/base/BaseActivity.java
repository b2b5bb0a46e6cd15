/*
 * Base activity that links each screen's view model loading and error values to observers, and
 * keeps one progress dialog in ProgressDialogHolder.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.picturerock.rockidentifier.crystals.R;

import app.flow.ext.ProgressDialogHolder;
import app.transport.RockListHolder;

public abstract class BaseActivity extends AppCompatActivity {
        public static final int NONE = 0;

    public BaseActivity(int layoutId) {
        super(layoutId);
    }

    public abstract BaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // getViewModel must return a ready view model by onCreate, because both observers are
        // attached to it here.
        BaseViewModel viewModel = getViewModel();
        viewModel.loading.observe(this, new ActivityLoadingObserver(this));
        getViewModel().error.observe(this, new ActivityErrorObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the toolbar home button is handled here, acting as back; other items go to the
        // default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        RockListHolder.onScreenStarted(this);
    }

    public final void showProgressDialog() {
        // Checked before building the dialog and again before showing it, because showing a dialog
        // on a finishing activity can fail.
        if (isFinishing()) {
            return;
        }
        ProgressDialogHolder.dismiss();
        View view = getLayoutInflater().inflate(R.layout.progress_bar, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ProgressDialog);
        builder.setCancelable(false);
        builder.setView(view);
        if (isFinishing()) {
            return;
        }
        try {
            // Dismissing just before show keeps only one dialog stored; if show throws, no new
            // dialog is stored in the holder.
            ProgressDialogHolder.dismiss();
            ProgressDialogHolder.dialog = builder.show();
        } catch (Throwable unused) {
        }
    }
}
