/*
 * Accepts any value and ignores it, returning Unit; used where a mapper is required.
 */
package app.repository

internal object NoOpConsumer : (Any) -> Unit {
    override fun invoke(it: Any) = Unit
}
