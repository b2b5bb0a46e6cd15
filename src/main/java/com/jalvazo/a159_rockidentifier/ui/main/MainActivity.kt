/*
 * Hosts the main screen: a ViewPager2 whose pages are switched only by the bottom bar, a banner
 * ad, and a press-back-twice exit. onCreate wires the pager adapter, the bottom bar selector and a
 * view model flow that toggles banner visibility. onStart shows the banner through the shared
 * AdsManager. Back presses use exitPending to tell a first press from a second.
 */
package com.jalvazo.a159_rockidentifier.ui.main

import android.os.Bundle
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.jalvazo.a159_rockidentifier.databinding.ActivityMainBinding
import com.picturerock.rockidentifier.crystals.R

import app.ui.base.BaseActivity
import app.ui.main.pager.MainPageSelector
import app.ui.main.pager.MainPagerAdapter
import app.ui.main.pager.MainViewModel
import app.transport.manager.AdsManager

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity(R.layout.activity_main) {

    private val mainViewModel: MainViewModel by viewModel()
    override fun getViewModel() = mainViewModel

    /**
     * CreateMethod.BIND binds views already inflated from the layout given to BaseActivity rather
     * than inflating new ones.
     */
    val binding by viewBinding(ActivityMainBinding::class.java, CreateMethod.BIND)

    /**
     * Set by the first back press and cleared 2 seconds later; while true, another back press
     * exits.
     */
    private var exitPending = false

    //The ViewPagerAdapter is used for the ViewPager2 in the MainActivity.
    private val pagerAdapter by lazy(LazyThreadSafetyMode.NONE) { MainPagerAdapter(this) }

    override fun onStart() {
        super.onStart()

        // One shared AdsManager is created on first start and reused on later starts.
        if (AdsManager.instance == null) {
            AdsManager.instance = AdsManager()
        }

        // This runs on every onStart, so the banner is shown again each time the activity returns
        // to the foreground.
        AdsManager.instance!!.showBanner(this, binding.bannerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.viewPager.apply {
            adapter = pagerAdapter
            // Keeps up to three pages on each side of the current one alive, so switching tabs
            // does not rebuild them.
            offscreenPageLimit = 3
            isUserInputEnabled = false // swipe control by bottom bar
        }

        binding.bottomBar.setOnItemSelected(MainPageSelector(this))

        // viewModel is mainViewModel via getViewModel; the collection runs in lifecycleScope, so
        // it stops when the activity is destroyed.
        viewModel
            .bannerVisible
            .onEach { showBanner -> binding.bannerView.isVisible = showBanner }
            .launchIn(lifecycleScope)
    }


    override fun onBackPressed() {
        if (exitPending) {
            ExitHelper.exitApp()
        } else {
            exitPending = true
            val text = resources.getString(R.string.please_click_back_again_to_exit)
            Toasty.custom(
                this,
                text,
                null,
                ContextCompat.getColor(this, R.color.normalColor),
                ContextCompat.getColor(this, R.color.defaultTextColor),
                Toast.LENGTH_SHORT,
                false,
                true
            ).show()
            // The reset runs in lifecycleScope, so it is cancelled if the activity is destroyed
            // before the 2000 ms pass.
            lifecycleScope.launch {
                delay(2000L)
                this@MainActivity.exitPending = false
            }
        }
    }
}
