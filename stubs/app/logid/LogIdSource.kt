// Stand-in for a bundled layout engine's log id source.
package app.logid

class LogIdSource(val id: Any?)
