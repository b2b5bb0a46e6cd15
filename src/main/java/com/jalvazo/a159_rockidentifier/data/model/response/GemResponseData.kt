/*
 * Wraps the detected rocks so the whole list crosses screens as one Parcelable, keeping their
 * order.
 */
package com.jalvazo.a159_rockidentifier.data.model.response

import android.os.Parcel
import android.os.Parcelable
import com.jalvazo.a159_rockidentifier.data.model.Rock

/**
 * The rocks detected in one photo; handed to the results screen as an intent extra.
 */
data class GemResponseData(val rocks: List<Rock>) : Parcelable {
    override fun describeContents() = 0

    /**
     * writeTypedList writes each rock through Rock.writeToParcel, and createTypedArrayList reads
     * it back with Rock.CREATOR; an empty list round-trips as empty.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeTypedList(rocks)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GemResponseData> {
            override fun createFromParcel(source: Parcel) =
                GemResponseData(source.createTypedArrayList(Rock.CREATOR)!!)

            override fun newArray(size: Int) = arrayOfNulls<GemResponseData>(size)
        }
    }
}
