/*
 * Holds one fixed int identifier as a constant, in a class other classes cannot instantiate.
 */
package androidx.appcompat.resources;

public final class R$drawable {
    public static final int abc_vector_test = 2131165264;

    private R$drawable() {
    }
}
