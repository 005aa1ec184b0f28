/*
 * Both functions hold fixed name lists in alphabetical order. Each call builds a new array, so a
 * caller may sort or change the array it gets without affecting later calls.
 */
package com.zalverel.patient.utilities

/** The names an address form suggests while the user types a city or a state (India's). */
object LocationData {

    /**
     * Thirty-six names. Chandigarh and Delhi also appear in cities().
     */
    fun states(): Array<String> = arrayOf(
        "Andaman and Nicobar Islands", "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar",
        "Chandigarh", "Chhattisgarh", "Dadra and Nagar Haveli and Daman and Diu", "Delhi", "Goa",
        "Gujarat", "Haryana", "Himachal Pradesh", "Jammu and Kashmir", "Jharkhand", "Karnataka",
        "Kerala", "Ladakh", "Lakshadweep", "Madhya Pradesh", "Maharashtra", "Manipur", "Meghalaya",
        "Mizoram", "Nagaland", "Odisha", "Puducherry", "Punjab", "Rajasthan", "Sikkim",
        "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand", "West Bengal"
    )

    /**
     * Thirty-nine names. None is tied to a state, so picking a city does not narrow the states.
     */
    fun cities(): Array<String> = arrayOf(
        "Agra", "Ahmedabad", "Amritsar", "Bengaluru", "Bhopal", "Bhubaneswar", "Chandigarh",
        "Chennai", "Coimbatore", "Dehradun", "Delhi", "Faridabad", "Ghaziabad", "Gurugram",
        "Guwahati", "Hyderabad", "Indore", "Jaipur", "Kanpur", "Kochi", "Kolkata", "Lucknow",
        "Ludhiana", "Madurai", "Mumbai", "Mysuru", "Nagpur", "Nashik", "Noida", "Patna", "Pune",
        "Raipur", "Rajkot", "Ranchi", "Surat", "Thiruvananthapuram", "Vadodara", "Varanasi",
        "Visakhapatnam"
    )
}
