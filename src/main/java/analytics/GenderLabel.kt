package analytics

/**
 * The gender attribute of the analytics events: the profile's gender ("Male", "Female", "Other")
 * in lower case, or null where the profile has none.
 */
object GenderLabel {

    fun label(gender: String?): String? = gender?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
}
