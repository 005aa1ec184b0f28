/*
 * ArticleModel is a mutable record for one media item: its content, its author and the viewer's
 * flags. It can be built from JSON text with JsonHelper, turned back into JSON or a map, and
 * passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must read and write the fields in the same order. Three view references sit outside the
 * constructor, so they are not copied, parcelled or compared.
 */
package com.zalverel.patient.jetpacks.entities

import android.os.Parcel
import android.os.Parcelable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.json.JsonHelper

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM. type falls back to "IMAGE" when no value is supplied.
 */
data class ArticleModel (

    var id: String = "",
    var mediaId: Int = 0,
    var contentId: Int = 0,
    var image: String? = null,
    var mediaCategory: String? = null,
    var thumbnail: String? = null,
    var rating:Double = 0.0,
    var review :Int = 0,
    var isPrivate:Boolean = false,
    var title: String? = null,
    var description: String? = null,
    var tags: Array<String> = emptyArray(),
    var stories: Array<String> = emptyArray(),
    var url: String? = null,
    var youtubeUrl: String? = null,
    var duration: Long = 0,
    var type: String = "IMAGE",
    var authorName : String? = null,
    var authorDescription : String? = null,
    var authorId: String? = null,
    var authorAbout : String? = null,
    var shareMessage: String? = null,
    var timeStamp: String? = null,
    var sourceUrl: String? = null,
    var isFeedbackGiven: Boolean = false,
    var isDoctorMedia: Boolean = false
): Parcelable{

    /**
     * These view holders are declared in the class body and not the constructor, so the data-class
     * copy, toString and componentN functions leave them out. The transient marker also keeps them
     * out of Java serialization.
     */
    @Transient
    var imageStatus : AppCompatImageView? = null

    @Transient
    var ratingTextView : TextView? = null

    @Transient
    var reviewTextView : TextView? = null

    /**
     * Compares only a content subset, leaving out id, mediaId, contentId, thumbnail, stories, the
     * flags and more. Two records with different ids but the same title, text, tags and author
     * fields are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if(javaClass !== other?.javaClass) return false

        other as ArticleModel

        if (image != other.image) return false
        if (rating != other.rating) return false
        if (review != other.review) return false
        if (title != other.title) return false
        if (description != other.description) return false
        // Arrays compare by identity with !=, so tags uses contentEquals. Two separately parsed
        // ["a","b"] arrays still match.
        if (!tags.contentEquals(other.tags)) return false
        if (url != other.url) return false
        if (type != other.type) return false
        if (authorName != other.authorName) return false
        if (authorDescription != other.authorDescription) return false
        if (authorAbout != other.authorAbout) return false
        if (sourceUrl != other.sourceUrl) return false

        return true
    }

    /**
     * Hashes exactly the fields equals checks, so equal objects get equal hashes. A field added to
     * or removed from equals must change here as well. A null string adds 0 at its step, so the
     * result starts at 0 when image is null.
     */
    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + rating.hashCode()
        result = 31 * result + review
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + tags.contentHashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (authorName?.hashCode() ?: 0)
        result = 31 * result + (authorDescription?.hashCode() ?: 0)
        result = 31 * result + (authorAbout?.hashCode() ?: 0)
        result = 31 * result + (sourceUrl?.hashCode() ?: 0)
        return result
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(mediaId)
        parcel.writeInt(contentId)
        parcel.writeString(image)
        parcel.writeString(mediaCategory)
        parcel.writeString(thumbnail)
        parcel.writeDouble(rating)
        parcel.writeInt(review)
        // Each Boolean goes in as an int, 1 or 0, and is read back with != 0.
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(description)
        // writeStringArray writes the length and then each element, and createStringArray below
        // reads them in that same shape.
        parcel.writeStringArray(tags)
        parcel.writeStringArray(stories)
        parcel.writeString(url)
        parcel.writeString(youtubeUrl)
        parcel.writeLong(duration)
        parcel.writeString(type)
        parcel.writeString(authorName)
        parcel.writeString(authorDescription)
        parcel.writeString(authorId)
        parcel.writeString(authorAbout)
        parcel.writeString(shareMessage)
        parcel.writeString(timeStamp)
        parcel.writeString(sourceUrl)
        parcel.writeInt(if (isFeedbackGiven) 1 else 0)
        parcel.writeInt(if (isDoctorMedia) 1 else 0)
    }


    companion object{

        fun fromJson(data: String):  ArticleModel{
            return  JsonHelper.instance.fromJson(data, ArticleModel::class.java)
        }

        /**
         * Array<ArticleModel>::class.java passes the array class, so a JSON array parses straight
         * into a typed array.
         */
        fun fromJsonArray(data: String):  Array<ArticleModel>{
            return  JsonHelper.instance.fromJson(data, Array<ArticleModel>::class.java)
        }

        fun toJson(model: ArticleModel):String{
            return JsonHelper.instance.toJson(model, ArticleModel::class.java)
        }

        /**
         * Converts through a JSON string, so the map holds only the keys that toJson emits.
         */
        fun toMap(model: ArticleModel):HashMap<String, Any>{
            return JsonHelper.instance.toMap(toJson(model))
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleModel> {
            override fun createFromParcel(parcel: Parcel): ArticleModel {
                // The reads must follow the write order above; one slot out of place shifts every
                // later field. The !! on id, type and the arrays can only pass because those
                // fields are non-null and writeToParcel always writes a value for them.
                return ArticleModel(
                    id = parcel.readString()!!,
                    mediaId = parcel.readInt(),
                    contentId = parcel.readInt(),
                    image = parcel.readString(),
                    mediaCategory = parcel.readString(),
                    thumbnail = parcel.readString(),
                    rating = parcel.readDouble(),
                    review = parcel.readInt(),
                    isPrivate = parcel.readInt() != 0,
                    title = parcel.readString(),
                    description = parcel.readString(),
                    tags = parcel.createStringArray()!!,
                    stories = parcel.createStringArray()!!,
                    url = parcel.readString(),
                    youtubeUrl = parcel.readString(),
                    duration = parcel.readLong(),
                    type = parcel.readString()!!,
                    authorName = parcel.readString(),
                    authorDescription = parcel.readString(),
                    authorId = parcel.readString(),
                    authorAbout = parcel.readString(),
                    shareMessage = parcel.readString(),
                    timeStamp = parcel.readString(),
                    sourceUrl = parcel.readString(),
                    isFeedbackGiven = parcel.readInt() != 0,
                    isDoctorMedia = parcel.readInt() != 0
                )
            }

            // Returns a nullable array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ArticleModel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
