// Stand-in for a bundled library's merged four-slot holder (invented package holders).
package holders;

public class ObjectBundle {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ObjectBundle(int kind, boolean flag) {
        this.kind = kind;
    }
}
