// Stand-in for controller as these files name it: the classes and calls they use, no behaviour.
package controller

open class FlowController

open class b

