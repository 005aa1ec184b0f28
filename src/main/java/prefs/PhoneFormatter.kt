package prefs

/** Phone numbers as the app checks them: digits only, then "+" and the digits (E.164). */
object PhoneFormatter {

    fun normalize(phone: String): String = phone.filter { it.isDigit() }

    fun format(digits: String): String = "+$digits"
}
