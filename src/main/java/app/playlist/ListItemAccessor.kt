package app.playlist

/**
 * An index outside items throws IndexOutOfBoundsException instead of returning null.
 */
class ListItemAccessor(
    val items: List<*>,
    val kind: Int,
) : (Int) -> Any? {
    // Content type is always null; the lookup still checks the index against the list
    override fun invoke(index: Int): Any? { items[index]; return null }
}
