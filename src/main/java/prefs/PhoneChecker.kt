package prefs

object PhoneChecker {

    /** A number in international form: "+", a country code that doesn't start with 0, 8 to 15 digits in all. */
    fun isValid(phone: String): Boolean = Regex("\\+[1-9]\\d{7,14}").matches(phone)
}
