/*
 * Shows a toast of the given text and duration at once.
 */
package app.util

import android.content.Context
import android.widget.Toast

fun showToast(context: Context, message: String, duration: Int) {
    Toast.makeText(context, message, duration).show()
}
