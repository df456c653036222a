// Stand-in for a bundled serializer library's JSON tree encoder.
package app.encoding

import app.nodes.Node

class NodeWriter {
    val tags = ArrayList<Any?>()
    val content = LinkedHashMap<String, Node>()

    fun putElement(node: Node, tag: String) {
        content[tag] = node
    }
}
