/*
 * Stores one notification as a Room table row and lets it be passed between Android components as
 * a Parcelable. Room assigns notificationId, which sits outside the constructor, so writeToParcel
 * writes it last and CREATOR sets it after building the object. The read flag is an Int column,
 * and isReadNt turns it into a Boolean.
 */
package apps.maxerience.clicktowin.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import apps.maxerience.clicktowin.utils.Constants

/*
To save the notifications data
 */
@Entity(tableName = Constants.TABLE_NOTIFICATIONS)
data class Notifications constructor(
    val action: Int,
    val message: String,
    val result: String,
    val referenceId: String,
    var isRead: Int = 0,
    val timestamp: Long,
    val coolerId: Int
) :
    Parcelable {

    /**
     * Declared in the body, so the data-class equals, hashCode, copy and toString ignore it. Room
     * treats 0 as unset and fills in the generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var notificationId = 0

    /**
     * Only exactly 1 counts as read. 0 and any other value return false.
     */
    fun isReadNt(): Boolean {
        return this.isRead == 1
    }

    /**
     * Written in constructor order, then notificationId; createFromParcel must read the fields back
     * in exactly this order and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(action)
        parcel.writeString(message)
        parcel.writeString(result)
        parcel.writeString(referenceId)
        parcel.writeInt(isRead)
        parcel.writeLong(timestamp)
        parcel.writeInt(coolerId)
        parcel.writeInt(notificationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notifications> {
        override fun createFromParcel(parcel: Parcel): Notifications {
            // The !! on each readString throws if a null string was written. writeToParcel only
            // writes the non-null constructor strings, so a matching parcel never has one.
            return Notifications(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt()
            ).apply { notificationId = parcel.readInt() }
        }

        override fun newArray(size: Int): Array<Notifications?> {
            return arrayOfNulls(size)
        }
    }
}
