/*
 * Room type converter that stores an Array<TaskModel> as one JSON string column and rebuilds it on
 * read, with both directions going through the shared JsonHelper instance.
 */
package com.zalverel.patient.jetpacks.converters

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.zalverel.patient.jetpacks.entities.TaskModel
import app.json.JsonHelper

class TaskModelArrayConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun toJson(data: Array<TaskModel>): String {
            return JsonHelper.instance.toJson(
                data,
                JsonHelper.instance.getType(object : TypeToken<Array<TaskModel>>() {})
            )
        }

        @TypeConverter
        @JvmStatic
        fun fromJson(value: String): Array<TaskModel> {
            // Decoding passes the array class directly, while encoding passes the TypeToken type;
            // both name the same array type.
            return JsonHelper.instance.fromJson(value, Array<TaskModel>::class.java)
        }
    }
}
