/*
 * Carries an activity's result code and optional Intent, writes them to a Parcel, and prints
 * RESULT_OK and RESULT_CANCELED by name and other codes as numbers.
 */
package app.activityresult

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.Q_2

class ActivityResult(
    val resultCode: Int,
    val data: Intent?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "ActivityResult{" +
                "resultCode=" + when (resultCode) {
            Activity.RESULT_OK -> "RESULT_OK"
            Activity.RESULT_CANCELED -> "RESULT_CANCELED"
            else -> resultCode.toString()
        } +
                ", data=" + data +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resultCode)
        // A 1 marks a present Intent and a 0 marks null, so whoever reads the parcel knows whether
        // Intent fields follow.
        dest.writeInt(if (data == null) 0 else 1)
        data?.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityResult> = Q_2(16) as Parcelable.Creator<ActivityResult>
    }
}
