// Stand-in for InMobi SDK internals (com.inmobi.media): the classes and static calls these files name, no behaviour.
package com.inmobi.media

open class A7_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class Ca {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class E0_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class H5_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class I6 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class Ic {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class J2_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class K1_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class K9 {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class Lb {
    companion object {
        @JvmStatic fun c(vararg args: Any?) {}
    }
}

open class M5_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class N4

open class N5_2

open class N7_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class N8 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class N_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class O0_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class P1_2

open class Pa {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class Q6_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class Qb

open class R1_2

open class R5_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class Rc

open class S2 {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class Sa

open class T7_2

open class U9

open class V0_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class V1

open class V9 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class Xb

open class a2_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class b2_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class b8

open class b_2 {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class e8

open class ea {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class f1_2 {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class h2_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class h6_2

open class hd {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class k_2

open class l7_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class m6_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class m8

open class nc {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class p1

open class q1_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class rc {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class uc {
    companion object {
        @JvmStatic fun b(vararg args: Any?) {}
    }
}

open class w5_2 {
    companion object {
        @JvmStatic fun a(vararg args: Any?) {}
    }
}

open class ya

