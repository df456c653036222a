// Stand-in for the ironSource SDK's classes in com.ironsource that these files name: the types they cast to and the posted calls they make, without behaviour (no job runs through them).
package com.ironsource

open class a5_2 {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class an {
    companion object {
        @JvmStatic fun P(vararg args: Any?) {}
    }
}

open class cl {
    companion object {
        @JvmStatic fun y(vararg args: Any?) {}
    }
}

open class mj

open class n4_2 {
    open class d_2

    object c {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class pj {
    companion object {
        @JvmStatic fun d(vararg args: Any?) {}
    }
}

open class qg

open class ql {
    companion object {
        @JvmStatic fun d(vararg args: Any?) {}
    }
}

open class t6_2 {
    object a {
        @JvmStatic fun h(vararg args: Any?) {}
    }
}

open class u5_2 {
    companion object {
        @JvmStatic fun J(vararg args: Any?) {}
    }
}

open class z6_2 {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class zk {
    companion object {
        @JvmStatic fun p(vararg args: Any?) {}
    }
}

