// Stand-in for a bundled navigation library's fragment navigators: the served ones do the work.
package navigators

typealias ManagerNavigator = androidx.navigation.fragment.DialogFragmentNavigator

typealias ContainerNavigator = androidx.navigation.fragment.FragmentNavigator
