/*
 * Orders values by compareTo, and reversing returns the ReverseOrder singleton instead of a new
 * comparator.
 */
package comparison

@Suppress("UNCHECKED_CAST")
internal object NaturalOrder : Comparator<Comparable<Any>>  {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrder
}
