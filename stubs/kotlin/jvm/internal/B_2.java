// Stand-in for an obfuscated Kotlin type reference: its name, with primitives as wrappers on request.
package kotlin.jvm.internal;

public class B_2 {
    private final Class<?> classifier;

    public B_2(Class<?> classifier) {
        this.classifier = classifier;
    }

    public String a(boolean convertPrimitiveToWrapper) {
        Class<?> c = convertPrimitiveToWrapper && classifier.isPrimitive()
                ? java.lang.invoke.MethodType.methodType(classifier).wrap().returnType() : classifier;
        return c.getName();
    }
}
