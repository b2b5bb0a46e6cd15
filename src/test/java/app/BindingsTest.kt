/*
 * Checks that every screen, item and dialog layout of the app, and of its ads and billing
 * framework, inflates through its generated binding under a Material theme. An inflation error, or
 * a view the binding needs that its layout lacks, throws and fails the test, so the assertions at
 * the end only add a null check. Being an AppTest, it also gets the shared cleanup after the test.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.jalvazo.a159_rockidentifier.databinding.ActivityCollectionDetailsBinding
import com.jalvazo.a159_rockidentifier.databinding.ActivityLauncherBinding
import com.jalvazo.a159_rockidentifier.databinding.ActivityMainBinding
import com.jalvazo.a159_rockidentifier.databinding.ActivityRockDetailsBinding
import com.jalvazo.a159_rockidentifier.databinding.ActivitySyraNexBinding
import com.jalvazo.a159_rockidentifier.databinding.ActivityWebviewBinding
import com.jalvazo.a159_rockidentifier.databinding.AtlasFragmentBinding
import com.jalvazo.a159_rockidentifier.databinding.CollectionsFragmentBinding
import com.jalvazo.a159_rockidentifier.databinding.FragmentRockDetailDescriptionBinding
import com.jalvazo.a159_rockidentifier.databinding.FragmentRockDetailModelBinding
import com.jalvazo.a159_rockidentifier.databinding.HomeFragmentBinding
import com.jalvazo.a159_rockidentifier.databinding.ItemRockAtlasBinding
import com.jalvazo.a159_rockidentifier.databinding.ItemRockCollectionBinding
import com.jalvazo.a159_rockidentifier.databinding.ItemRockSliderBinding
import com.jalvazo.a159_rockidentifier.databinding.ProgressBarBinding
import com.jalvazo.foxcode_framework.databinding.ActivitySubscriptionBinding
import com.jalvazo.foxcode_framework.databinding.BannerAdapterBinding
import com.jalvazo.foxcode_framework.databinding.DialogFoxAdsBinding
import com.jalvazo.foxcode_framework.databinding.ItemIapInfoBinding
import com.jalvazo.foxcode_framework.databinding.ItemIapProductBinding
import com.jalvazo.foxcode_framework.databinding.LayoutLargeNativeAdsBinding
import com.jalvazo.foxcode_framework.databinding.LayoutSmallNativeAdsBinding
import com.picturerock.rockidentifier.crystals.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the Android framework and resources, so the real layouts inflate on the
 * JVM.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest : AppTest() {
    @Test
    fun everyBindingInflatesItsLayout() {
        // Material components refuse to inflate under a theme that is not a Material or AppCompat
        // one, so the application context is wrapped in a MaterialComponents theme first.
        val themed = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(themed)
        // Item layouts inflate against this parent without attaching, so their root layout
        // parameters come from a real container, as in a list.
        val parent = FrameLayout(themed)
        // Screen, fragment and dialog layouts inflate with no parent, the way they are used when
        // they fill a window.
        val roots: List<View> = listOf(
            ActivityCollectionDetailsBinding.inflate(inflater).root,
            ActivityLauncherBinding.inflate(inflater).root,
            ActivityMainBinding.inflate(inflater).root,
            ActivityRockDetailsBinding.inflate(inflater).root,
            ActivitySyraNexBinding.inflate(inflater).root,
            ActivityWebviewBinding.inflate(inflater).root,
            AtlasFragmentBinding.inflate(inflater).root,
            CollectionsFragmentBinding.inflate(inflater).root,
            FragmentRockDetailDescriptionBinding.inflate(inflater).root,
            FragmentRockDetailModelBinding.inflate(inflater).root,
            HomeFragmentBinding.inflate(inflater).root,
            ItemRockAtlasBinding.inflate(inflater, parent, false).root,
            ItemRockCollectionBinding.inflate(inflater, parent, false).root,
            ItemRockSliderBinding.inflate(inflater, parent, false).root,
            ProgressBarBinding.inflate(inflater).root,
            ActivitySubscriptionBinding.inflate(inflater).root,
            BannerAdapterBinding.inflate(inflater, parent, false).root,
            DialogFoxAdsBinding.inflate(inflater).root,
            ItemIapInfoBinding.inflate(inflater, parent, false).root,
            ItemIapProductBinding.inflate(inflater, parent, false).root,
            LayoutLargeNativeAdsBinding.inflate(inflater).root,
            LayoutSmallNativeAdsBinding.inflate(inflater).root
        )
        // Each root is non-null once its inflate call returned; the real check is that none of the
        // calls above threw.
        roots.forEach(::assertNotNull)
    }
}
