// Stand-in for the exchange renderer's dialog display handler: the dialog whose close control it shows.
package display

class DialogDisplayHandler(@JvmField val dialog: Any?)
