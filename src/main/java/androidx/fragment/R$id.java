/*
 * Holds three fixed int identifiers as compile-time constants in a holder class with a private
 * constructor.
 */
package androidx.fragment;

public final class R$id {
    public static final int fragment_container_view_tag = 2131230929;
    public static final int special_effects_controller_view_tag = 2131231021;
    public static final int visible_removing_fragment_view_tag = 2131231077;

    private R$id() {
    }
}
