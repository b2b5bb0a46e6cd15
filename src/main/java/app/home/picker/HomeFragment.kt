/*
 * Shows the Home tab and runs its scan. The button opens the system content picker for images, and
 * a picked Uri goes to HomeViewModel.detect, whose results HomeStateObserver collects on the
 * fragment's lifecycle scope. The picker launcher is a property, so it is registered while the
 * fragment is constructed, as the Activity Result API requires.
 */
package app.home.picker

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jalvazo.a159_rockidentifier.databinding.HomeFragmentBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The Home tab: the scan button picks a photo, which is uploaded to identify its rocks.
 */
class HomeFragment : BaseFragment() {
    private val homeBinding by viewBinding(HomeFragmentBinding::class.java, CreateMethod.INFLATE)
    private val viewModel: HomeViewModel by viewModel()

    /** The activity that hosts this tab, which shows the progress dialog. */
    val hostActivity: BaseActivity?
        get() = baseActivity

    /**
     * A cancelled pick gives null, and then nothing is uploaded.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { image: Uri? ->
        if (image != null) {
            // Collection ends when the lifecycle scope is cancelled on destroy, which stops the
            // upload's flow.
            lifecycleScope.launch { viewModel.detect(image).collect(HomeStateObserver(this@HomeFragment)) }
        }
    }

    override fun attachContext(context: Context) {
    }

    override fun getBinding() = homeBinding

    override fun getFragmentViewModel() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeBinding.btnScan.setOnClickListener { pickImage.launch("image/*") }
    }
}
