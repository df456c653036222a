// Stand-in for flow as these files name it: the classes and calls they use, no behaviour.
package flow

open class Flow

