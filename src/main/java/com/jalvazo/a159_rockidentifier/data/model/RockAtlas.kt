/*
 * Passes one atlas row, every field nullable, through a Parcel: the id first, then the seven
 * strings in declaration order, read back in that same order.
 */
package com.jalvazo.a159_rockidentifier.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A row of the bundled atlas, the treidmineralsandrocks table.
 */
data class RockAtlas(
    val id: Int?,
    val mineralsName: String?,
    val rockName: String?,
    val rockType: String?,
    val image: String?,
    val link: String?,
    val size: String?,
    val description: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue tags the boxed Int, so a null id comes back as null rather than 0.
        dest.writeValue(id)
        listOf(mineralsName, rockName, rockType, image, link, size, description).forEach(dest::writeString)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RockAtlas> {
            // The cast accepts the null that readValue returns for a null id; reordering these
            // reads would swap fields silently, since all seven are strings.
            override fun createFromParcel(source: Parcel) = RockAtlas(
                source.readValue(Int::class.java.classLoader) as Int?,
                source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<RockAtlas>(size)
        }
    }
}
