/*
 * Carries one detected rock between screens and storage. writeToParcel and CREATOR must handle the
 * six fields in the same order, or every later field reads wrong.
 */
package com.jalvazo.a159_rockidentifier.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A rock of a detection result, and a row of the rockCollection table once stored. The images are
 * kept in one TEXT column.
 */
data class Rock(
    val name: String,
    val fullDesc: String,
    val images: List<String>,
    val confidence: Double,
    val wikiLink: String,
    var isFavorite: Boolean = false
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(fullDesc)
        dest.writeStringList(images)
        dest.writeDouble(confidence)
        dest.writeString(wikiLink)
        // Stored as 1 or 0; createFromParcel treats only 1 as a favorite.
        dest.writeInt(if (isFavorite) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rock> {
            // Each !! throws if a null string or list arrives; writeToParcel never writes one,
            // since those fields are non-null.
            override fun createFromParcel(source: Parcel) = Rock(
                source.readString()!!,
                source.readString()!!,
                source.createStringArrayList()!!,
                source.readDouble(),
                source.readString()!!,
                source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<Rock>(size)
        }
    }
}
