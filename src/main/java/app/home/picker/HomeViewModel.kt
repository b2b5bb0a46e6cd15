/*
 * Uploads one picked image for identification and reports progress as a flow of Result values.
 */
package app.home.picker

import android.content.Context
import android.net.Uri
import app.data.source.DataSources
import app.outcome.Result
import app.remote.coroutines.DetectGem
import app.ui.base.BaseViewModel
import app.web.ContentUriBody
import com.jalvazo.a159_rockidentifier.data.model.response.DetectGemResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody

/**
 * Identifies the rocks in a photo: uploads it and answers Empty while waiting, then Success with
 * the detected rocks or Failure.
 */
class HomeViewModel(private val repository: DataSources, private val context: Context) : BaseViewModel() {
    fun detect(image: Uri): Flow<Result<*>> {
        // Sent as form field image, named after the Uri's last path segment, or image when it has
        // none.
        val part = MultipartBody.Part.createFormData("image", image.lastPathSegment ?: "image", ContentUriBody(context, image))
        // Empty is emitted before the upload starts; catch sits after map, so a failed cast as
        // well as a network error becomes Failure, while errors thrown by the collector itself are
        // not caught.
        return DetectGem(repository.remoteData, part)
            .map<Any?, Result<*>> { Result.Success((it as DetectGemResponse).data) }
            .onStart { emit(Result.Empty.INSTANCE) }
            .catch { emit(Result.Failure(it)) }
    }
}
