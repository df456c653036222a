// Stand-in for the transport library's scheduler config as this copy names it: per-priority delays and flags.
package app.scheduling

import app.priority.Priority
import app.time.TimeSource

enum class SchedulerFlag { NETWORK_UNMETERED, DEVICE_IDLE, DEVICE_CHARGING }

class PriorityConfig(val delta: Long, val maxAllowedDelay: Long, val flags: Set<SchedulerFlag>)

class SchedulerConfig(val clock: TimeSource, val values: Map<Priority, PriorityConfig>)
