/*
 * Holds one order's id, provider, address, attached files, message, type and existing flag, and
 * lets it move between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in step, writing and reading the same fields in the same
 * order. Each nullable nested model is preceded by a 0/1 presence int, and the file array is
 * preceded by its count. equals, hashCode and toString are written out so the files array is
 * compared, hashed and printed by its contents rather than by array identity.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable

data class OrderModel(var id:String?=null,var providerModel: ProviderModel?=null,var addressModel: AddressModel?=null,var fileModels:Array<FileModel> = arrayOf(),var  message:String?=null,var type:String?=null,var isExisting:Boolean=false):Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes, not using an is-check, means an instance never equals an
        // instance of a subclass.
        if (javaClass != other?.javaClass) return false

        other as OrderModel

        if (id != other.id) return false
        if (providerModel != other.providerModel) return false
        if (addressModel != other.addressModel) return false
        // Arrays compared with != match by reference, so contentEquals is used to compare element
        // by element.
        if (!fileModels.contentEquals(other.fileModels)) return false
        if (message != other.message) return false
        if (type != other.type) return false
        if (isExisting != other.isExisting) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable String gives 0 for null, which matches the ?: 0 used for
        // the other nullable fields.
        var result = id.hashCode()
        result = 31 * result + (providerModel?.hashCode() ?: 0)
        result = 31 * result + (addressModel?.hashCode() ?: 0)
        result = 31 * result + fileModels.contentHashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + isExisting.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderModel(id=$id, providerModel=$providerModel, addressModel=$addressModel, fileModels=${fileModels.contentToString()}, message=$message, type=$type, isExisting=$isExisting)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            if(providerModel==null){
                writeInt(0)
            }else{
                writeInt(1)
                providerModel?.writeToParcel(this,flags)
            }

            if(addressModel==null){
                writeInt(0)
            }else{
                writeInt(1)
                addressModel?.writeToParcel(this,flags)
            }
            // The count goes first so the reader knows how many FileModel records follow. For two
            // files the stream holds 2, then both files, then the message.
            writeInt(fileModels.size)
            fileModels.forEach {
                it.writeToParcel(this,flags)
            }
            writeString(message)
            writeString(type)
            writeInt(if(isExisting)1 else 0)
        }
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderModel> {
            override fun createFromParcel(parcel: Parcel): OrderModel {
                var providerModel: ProviderModel?=null
                var addressModel: AddressModel?=null
                parcel.apply {
                    val id: String? = readString()
                    // A nonzero flag means a ProviderModel record follows. With 0 nothing is
                    // consumed, so the next readInt is the address flag.
                    if(readInt()!=0){
                        providerModel= ProviderModel.CREATOR.createFromParcel(this)
                    }
                    if(readInt()!=0){
                         addressModel = AddressModel.CREATOR.createFromParcel(this)
                    }
                    val fileModels = Array(readInt()) {
                        FileModel.CREATOR.createFromParcel(this)
                    }
                    val message:String? = readString()
                    val type:String? = readString()
                    val isExisting = readInt()!=0

                    return OrderModel(
                        id,
                        providerModel,
                        addressModel,
                        fileModels,message,type,isExisting
                    )
                }
            }

            override fun newArray(size: Int): Array<OrderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
