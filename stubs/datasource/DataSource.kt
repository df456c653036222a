// Stand-in for a bundled library's injected components and database holder.
package datasource

class DataComponent(val value: Any?)

class DatabaseHolder(val store: Any?)
