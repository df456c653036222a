// Stand-in for app.callbacks as these files name it: the classes and calls they use, no behaviour.
package app.callbacks

open class Action

open class ResultListener

