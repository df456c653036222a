// Stand-in for messaging as these files name it: the classes and calls they use, no behaviour.
package messaging

open class MessageRelay

