package filepicker

import android.os.Parcel
import android.os.Parcelable

/**
 * A file that a picker screen hands back in its result (a list under FilePickerApi.PICKER_FILE_PATH).
 */
class PickedFile(private val path: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    fun getPath(): String? = path

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PickedFile> {
        override fun createFromParcel(parcel: Parcel): PickedFile = PickedFile(parcel)

        override fun newArray(size: Int): Array<PickedFile?> = arrayOfNulls(size)
    }
}
