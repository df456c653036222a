// Stand-in for the event-transport encoding name of the billing library's logger (invented package encoding).
package encoding

data class EncodingName(val name: String) {
    override fun toString(): String = "Encoding{name=\"$name\"}"
}
