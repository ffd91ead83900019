package androidx.databinding;

/**
 * Empty: every binding adapter of the app is a static function, so no component getters exist.
 */
public interface DataBindingComponent {
}
