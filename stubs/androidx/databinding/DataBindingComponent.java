/*
 * Stand-in for the AndroidX data-binding runtime: the component interface that is generated for an
 * app. The app's binding adapters are all static, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
