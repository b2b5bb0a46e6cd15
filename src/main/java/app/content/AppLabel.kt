/*
 * Supplies the Label base class with one fixed ad unit id.
 */
package app.content

import app.ads.Label

/**
 * The app's ad unit.
 */
object AppLabel : Label() {
    override fun getLabel() = "ca-app-pub-0000000000000000/1000000000"
}
