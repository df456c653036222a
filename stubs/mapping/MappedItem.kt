// Stand-in for a bundled library's mapped item.
package mapping

class MappedItem(val value: Any?)
