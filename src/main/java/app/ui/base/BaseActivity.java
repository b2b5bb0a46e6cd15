package app.ui.base;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertController;

import com.picturerock.rockidentifier.crystals.R;

import f.b.c.g_2;
import f.b.c.j_2;

import app.flow.ext.ReviewDialogHolder;
import app.transport.RockListHolder;

public abstract class BaseActivity extends j_2 {
        public static final int NONE = 0;

    public BaseActivity(int layoutId) {
        super(layoutId);
    }

    public abstract BaseViewModel getViewModel();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseViewModel viewModel = getViewModel();
        // Both observers take this activity as their first argument, which ties them to its
        // lifecycle.
        viewModel.loading.d(this, new ActivityLoadingObserver(this));
        BaseViewModel viewModel2 = getViewModel();
        viewModel2.error.d(this, new ActivityErrorObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        RockListHolder holder = RockListHolder.INSTANCE;
        RockListHolder.onScreenStarted(this);
    }

    public final void showProgressDialog() {
        // Checked again after inflating, because the activity may start finishing in between.
        if (isFinishing()) {
            return;
        }
        // Any earlier dialog is dismissed first, so the holder keeps at most one.
        ReviewDialogHolder.dismiss();
        View view = getLayoutInflater().inflate(R.layout.progress_bar, null, false);
        g_2.a builder = new g_2.a(this, R.style.ProgressDialog);
        AlertController.b params = builder.a;
        params.j = false;
        params.n = view;
        if (isFinishing()) {
            return;
        }
        // Any failure while building the dialog is swallowed. The holder then keeps no new dialog.
        try {
            ReviewDialogHolder.dismiss();
            ReviewDialogHolder.dialog = builder.b();
        } catch (Throwable unused) {
        }
    }
}
