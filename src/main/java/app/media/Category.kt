/*
 * Holds one category's fixed details, a changeable enabled flag, and a read-only view of its
 * items.
 */
package app.media

class Category(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    var enabled: Boolean,
    items: ArrayList<*>
) {
    val items: List<*> = items
}
