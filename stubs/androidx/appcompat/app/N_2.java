// Stand-in for an obfuscated merged class of the MRAID renderer (no public counterpart): a handler slot holding the creative's JavaScript interface.
package androidx.appcompat.app;

public class N_2 {
    public final int kind;
    /** The MRAID JavaScript interface. */
    public Object c;

    public N_2(int kind, boolean flag) {
        this.kind = kind;
    }
}
