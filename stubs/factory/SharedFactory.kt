// Stand-in for a bundled merged factory class (invented package factory); kind 24 turns a log event into bytes.
package factory

class SharedFactory(val kind: Int) {
    fun apply(value: Any?): ByteArray = value.toString().toByteArray()
}
