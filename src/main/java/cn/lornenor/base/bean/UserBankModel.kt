/*
 * Holds an amount string and a list of bank card records. Each BankInfo record can travel through
 * an Android Parcel: writeToParcel writes its fields in a fixed order, and the nested Creator,
 * reached through the static CREATOR field, reads them back in that same order to rebuild the
 * record.
 */
package cn.lornenor.base.bean

import android.os.Parcel
import android.os.Parcelable

class UserBankModel {
    data class BankInfo(var id: String?, var bank_type: Int?, val bank_num: String?, val bank_num_hide: String?, val bank_name: String = "", val bank_zhi: String = "", val cardholder: String?, val mobile: String?, val mobile_hide: String? = null, val cardholder_hide: String? = null, val back_idcard_img: String? = null, val front_idcard_img: String? = null) :
        Parcelable {

        /**
         * Writes all twelve fields in declaration order, with bank_type behind a presence flag;
         * any change here must be mirrored in createFromParcel.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // A presence flag precedes the value so that null can be restored
            val bankType = bank_type
            if (bankType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // For example, bank_type 3 is written as 1 then 3, while null is written as a
                // single 0.
                parcel.writeInt(bankType)
            }
            parcel.writeString(bank_num)
            parcel.writeString(bank_num_hide)
            // These two are non-null with empty-string defaults, so they need no flag.
            parcel.writeString(bank_name)
            parcel.writeString(bank_zhi)
            parcel.writeString(cardholder)
            parcel.writeString(mobile)
            parcel.writeString(mobile_hide)
            parcel.writeString(cardholder_hide)
            parcel.writeString(back_idcard_img)
            parcel.writeString(front_idcard_img)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<BankInfo> {
            override fun createFromParcel(parcel: Parcel): BankInfo {
                // Reads in writeToParcel's order. The !! on the fifth and sixth strings holds
                // because bank_name and bank_zhi are never written as null.
                return BankInfo(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BankInfo?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BankInfo> = Creator()
        }
    }

    var money: String? = null
    var bank_list: List<BankInfo>? = null
}
