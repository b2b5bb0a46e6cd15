/*
 * Reacts to each Result emitted into it on behalf of a HomeFragment. Empty shows the host
 * MainActivity's progress dialog, Failure dismisses it and shows a short error toast, and Success
 * dismisses it and opens SyraNexActivity with the result's item attached. Every branch casts
 * hostActivity to MainActivity, so the fragment must be hosted by that activity.
 */
package app.home.picker

import android.content.Intent
import android.os.Parcelable
import android.widget.Toast
import app.flow.ext.dismissLoadingDialog
import app.outcome.Result
import app.util.showToast
import com.jalvazo.a159_rockidentifier.ui.home.syraNex.SyraNexActivity
import com.jalvazo.a159_rockidentifier.ui.main.MainActivity
import com.picturerock.rockidentifier.crystals.R
import kotlinx.coroutines.flow.FlowCollector

        class HomeStateObserver(private val fragment: HomeFragment) : FlowCollector<Result<*>> {
        override suspend fun emit(value: Result<*>) {
            when (value) {
                is Result.Empty -> {
                    (fragment.hostActivity as MainActivity).showProgressDialog()
                }

                is Result.Failure -> {
                    (fragment.hostActivity as MainActivity).dismissLoadingDialog()
                    // A detached fragment has no context, so the toast is skipped then, while the
                    // dialog is still dismissed.
                    val context = fragment.context
                    if (context != null) {
                        showToast(
                            context,
                            fragment.resources.getString(R.string.an_error_occurred),
                            Toast.LENGTH_SHORT
                        )
                    }
                }

                is Result.Success<*> -> {
                    (fragment.hostActivity as MainActivity).dismissLoadingDialog()
                    val intent = Intent(
                        fragment.context,
                        SyraNexActivity::class.java
                    )
                    // The item must be Parcelable or null: a null item is put as a null extra, and
                    // any other type fails the cast with a ClassCastException.
                    intent.putExtra(
                        "com.jalvazo.a159_rockidentifier.ui.home.syraNex.EXTRA_ROCK_RESULT",
                        value.item as Parcelable?
                    )
                    fragment.startActivity(
                        intent
                    )
                }
            }
        }

    }
