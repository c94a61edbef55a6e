package ixvilix.components

// Reads the item at the given index; the content type is always null.
internal class ListItemAccessor(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index throws here, even though the element is discarded.
        items[index]
        return null
    }
}
