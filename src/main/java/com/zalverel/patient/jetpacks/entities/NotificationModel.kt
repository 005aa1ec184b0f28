/*
 * Describes one notification for Gson. Only the id, title, body and read flag map to named JSON
 * keys, while the transient-marked properties hold local data; the companion converts whole arrays
 * to and from JSON through JsonHelper.
 */
package com.zalverel.patient.jetpacks.entities

import com.google.gson.annotations.SerializedName
import com.zalverel.patient.base.ProgressHolder
import app.json.JsonHelper
import kotlin.jvm.Transient

/**
 * kotlin.jvm.Transient makes each marked backing field transient, which Gson's default settings
 * skip on read and write. As constructor properties of a data class, those fields still count in
 * equals, hashCode and copy.
 */
data class NotificationModel(@SerializedName("notifId")
							 var id: String = "",

							 @SerializedName("notificationTitle")
							 var title: String? = null,

							 @SerializedName("notificationBody")
							 var description: String? = null,

							 @Transient
							 var image: String? = null,

							 @Transient
							 var timeStamp: String? = null,

							 @Transient
							 var type: String = "",

							 @Transient
							 var url: String? = null,

							 @Transient
							 var urlType: String? = null,

							 @SerializedName("isRead")
							 var isRead: Boolean = false,

							 @Transient
							 var dataId:String?=null,

							 @Transient
							 var contentId:String?=null,

							 @Transient
							 var screenName:String?=null) : ProgressHolder() {
	companion object {
		fun fromJsonArray(data: String): Array<NotificationModel>? {
			return JsonHelper.instance.fromJson(data, Array<NotificationModel>::class.java)
		}

		fun toJsonArray(models: Array<NotificationModel>): String {
			return JsonHelper.instance.toJson(models, Array<NotificationModel>::class.java)
		}
	}
}
