// Stand-in for provider as these files name it: the classes and calls they use, no behaviour.
package provider

open class Provider

