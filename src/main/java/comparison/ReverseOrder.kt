/*
 * Swaps the arguments, so compare(1, 2) is positive; reversing returns NaturalOrder.
 */
package comparison

@Suppress("UNCHECKED_CAST")
internal object ReverseOrder : Comparator<Comparable<Any>>  {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrder
}
