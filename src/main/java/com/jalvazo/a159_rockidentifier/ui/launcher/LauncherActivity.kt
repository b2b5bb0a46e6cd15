/*
 * Holds the launcher until the house-ad app list request finishes, then chooses the next step
 * once. A premium user goes straight to resultListener as if the subscription screen had closed
 * with RESULT_OK; everyone else sees that screen first. Both paths end in the same listener, so
 * what follows is decided in one place. Back opens an exit confirmation instead of leaving.
 */
package com.jalvazo.a159_rockidentifier.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.core.framework.billing.state.BillingState
import app.launcher.listeners.ExitDialogListener
import app.launcher.listeners.LauncherResultListener
import app.launcher.listeners.LauncherViewModel
import app.launcher.listeners.getApps
import app.ui.base.BaseActivity
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalvazo.a159_rockidentifier.databinding.ActivityLauncherBinding
import com.jalvazo.foxcode_framework.billing.view.SubscriptionActivity
import com.picturerock.rockidentifier.crystals.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher: fetches the maker's other apps for the house ad, then shows the subscription
 * screen to a user who is not premium, and goes on to the main screen once that closes.
 */
class LauncherActivity : BaseActivity(R.layout.activity_launcher) {

    private val launcherViewModel: LauncherViewModel by viewModel()
    val binding by viewBinding(ActivityLauncherBinding::class.java, CreateMethod.BIND)

    /**
     * Created with the activity, before any result can arrive; this one instance answers both the
     * real result and the premium path.
     */
    private val resultListener = LauncherResultListener(this)

    /**
     * Registered during construction, as the activity result API requires before the activity
     * starts.
     */
    @Suppress("UNCHECKED_CAST")
    private val subscription = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        resultListener as ActivityResultCallback<ActivityResult>
    )

    override fun getViewModel() = launcherViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // collect() with no action waits for the flow to complete, so the premium check runs
            // only afterwards; a flow that never completes keeps the launcher here.
            viewModel.getApps(packageName).collect()
            // Read once at this moment; premium status that arrives later does not change the path
            // taken.
            if (BillingState.DEFAULT.premiumFlow.value) {
                // The result carries no data intent.
                resultListener.onActivityResult(ActivityResult(RESULT_OK, null))
            } else {
                subscription.launch(Intent(this@LauncherActivity, SubscriptionActivity::class.java))
            }
        }
    }

    override fun onBackPressed() {
        // The negative button has no listener and only closes the dialog.
        AlertDialog.Builder(this)
            .setMessage(R.string.exit_app)
            .setPositiveButton(R.string.exit, ExitDialogListener(this))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
