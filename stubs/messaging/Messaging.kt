// Stand-in for the MRAID renderer's message relay as this copy names it: the handler that gets each message's script.
package messaging

class MessageRelay(@JvmField val target: Any?)
