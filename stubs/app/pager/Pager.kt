// Stand-in for a bundled pager library's accessibility helper as this copy names it.
package app.pager

class PagerAccessibility(val pager: Any)
