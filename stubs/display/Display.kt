// Stand-in for display as these files name it: the classes and calls they use, no behaviour.
package display

open class DialogDisplayHandler

open class a

