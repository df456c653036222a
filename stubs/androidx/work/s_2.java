// Stand-in for an obfuscated internal of a bundled library: the vendored consent sheet's saved start padding (no public counterpart).
package androidx.work;

public class s_2 {
    /** Start padding. */
    public int a;
}
