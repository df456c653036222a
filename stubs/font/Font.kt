// Stand-in for font as these files name it: the classes and calls they use, no behaviour.
package font

open class FontCallback

