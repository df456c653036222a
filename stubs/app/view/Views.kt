// Stand-in for a bundled layout engine's host and input views, the ones in host and widgets.
package app.view

typealias TargetView = host.HostView

typealias InputView = widgets.InputView
