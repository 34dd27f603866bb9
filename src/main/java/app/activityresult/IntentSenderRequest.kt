package app.activityresult

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.Q_2

/**
 * A parcelable request to launch an [IntentSender].
 *
 * @param intentSender The [IntentSender] to launch.
 * @param fillInIntent Optional fill-in intent.
 * @param flagsMask Flags mask for the fill-in intent.
 * @param flagsValues Flag values for the fill-in intent.
 */
class IntentSenderRequest(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order (sender, fill-in intent, mask, values) must match what CREATOR reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(intentSender, flags)
        // writeParcelable records a null marker, so a null fillInIntent still round-trips.
        dest.writeParcelable(fillInIntent, flags)
        dest.writeInt(flagsMask)
        dest.writeInt(flagsValues)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<IntentSenderRequest> = Q_2(17) as Parcelable.Creator<IntentSenderRequest>
    }
}
