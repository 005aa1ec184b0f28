package com.zalverel.patient.jetpacks.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.zalverel.patient.jetpacks.entities.FileModel
import app.json.JsonHelper

/**
 * A converter for serializing and deserializing an array of FileModel objects to and from JSON format.
 */
class FileModelArrayConverter {

    companion object {

        /**
         * Convert an array of FileModel objects to JSON format.
         *
         * @param data The array of FileModel objects to convert.
         * @return The JSON string representation of the input array.
         */
        @TypeConverter
        @JvmStatic
        fun toJson(data: Array<FileModel>): String {
            // The anonymous TypeToken subclass carries the full Array<FileModel> type to
            // JsonHelper, so the elements are written as FileModel.
            return JsonHelper.instance.toJson(
                data,
                JsonHelper.instance.getType(object : TypeToken<Array<FileModel>>() {})
            )
        }

        /**
         * Convert an array of FileModel objects from JSON format.
         *
         * @param value The JSON string representation of the array.
         * @return The decoded array of FileModel objects.
         */
        @TypeConverter
        @JvmStatic
        fun fromJson(value: String): Array<FileModel> {
            // Decoding goes through FileModel.fromJsonArray, not JsonHelper, so that reader must
            // accept exactly what toJson writes. A format change on one side needs the other.
            return FileModel.fromJsonArray(value)
        }
    }
}
