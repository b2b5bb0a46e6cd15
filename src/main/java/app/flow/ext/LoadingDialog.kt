package app.flow.ext

import app.ui.base.BaseActivity

/**
 * Closes the progress dialog that showProgressDialog opened.
 */
fun BaseActivity.dismissLoadingDialog() = ProgressDialogHolder.dismiss()
