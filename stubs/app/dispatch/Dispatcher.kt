// Stand-in for a bundled library's handler holder.
package app.dispatch

class Dispatcher(val handler: Any?)
