package app.transport.model

import android.graphics.drawable.Drawable

/**
 * One premium feature on the subscription screen: its icon and title.
 */
class Category(@JvmField val icon: Drawable?, @JvmField val title: String)
