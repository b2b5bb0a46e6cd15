/*
 * Keeps the house-ad list in process-wide state and shows its first entry in a dialog the first
 * time a screen starts with ads on, once per Application instance. The dialog takes title,
 * description, rating, logo, a blurred backdrop and a screenshot banner from that entry. The
 * install button opens the entry's url, or its store page when url is null, and closes the dialog.
 * The list is filled elsewhere; an empty list shows nothing.
 */
package app.transport

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.transport.manager.AdsManager
import app.transport.remote.data.model.InstalledApp
import com.bumptech.glide.Glide
import com.jalvazo.foxcode_framework.databinding.BannerAdapterBinding
import com.jalvazo.foxcode_framework.databinding.DialogFoxAdsBinding
import com.picturerock.rockidentifier.crystals.R
import com.youth.banner.adapter.BannerAdapter
import java.lang.ref.WeakReference

/**
 * The house ad: the maker's other apps that the launcher kept (those not installed), one of which
 * is shown in a dialog once a run, when a screen starts.
 */
object RockListHolder {
    /**
     * Writable from other code; only its first entry is ever shown here.
     */
    @JvmField
    val items: MutableList<InstalledApp> = mutableListOf()

    /**
     * Weak, so this object holds no Application; the dialog is skipped while it still points at
     * the current one.
     */
    private var shownIn = WeakReference<Any>(null)

    @JvmStatic
    fun onScreenStarted(activity: Activity) {
        // Returns before any other check, so an empty list never marks the run as shown.
        val app = items.firstOrNull() ?: return
        // With ads off nothing is marked either, so a later screen start shows the ad once ads are
        // on.
        if (shownIn.get() === activity.application || !AdsManager.getInstance().adsOn()) return
        // Marked before building the dialog, so every later screen start in this run stops at the
        // check above.
        shownIn = WeakReference(activity.application)
        val binding = DialogFoxAdsBinding.inflate(LayoutInflater.from(activity))
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.appTitleText.text = app.title
        binding.appDescriptionText.text = app.description
        binding.ratingBar.rating = app.rating
        // Both image views load the same image: one as the logo, the other as the blurred
        // backdrop.
        Glide.with(activity).load(app.image).into(binding.appLogoImage)
        Glide.with(activity).load(app.image).into(binding.blurImage)
        // A null screenshot list becomes empty, so the banner has no pages.
        binding.banner.setAdapter(ScreenshotAdapter(app.screenshots.orEmpty()))
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.root.findViewById<TextView>(R.id.tvInstall).setOnClickListener {
            // Worked case: url null and applicationId x.y open the store's details page for id
            // x.y; a non-null url is used as given, even when blank.
            val link = app.url ?: "https://play.google.com/store/apps/details?id=${app.applicationId}"
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            dialog.dismiss()
        }
        dialog.show()
        // Set after show so the dialog spans the screen width and takes its content's height.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private class ScreenshotAdapter(screenshots: List<String>) :
        BannerAdapter<String, ScreenshotAdapter.Holder>(screenshots) {
        class Holder(val binding: BannerAdapterBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            Holder(BannerAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindView(holder: Holder, data: String, position: Int, size: Int) {
            /**
             * Glide is taken from the image view, tying each request to the screen that holds that
             * view.
             */
            Glide.with(holder.binding.bannerImage).load(data).into(holder.binding.bannerImage)
        }
    }
}
