// Stand-in for the transport library's event priorities as this copy names them.
package app.priority

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
