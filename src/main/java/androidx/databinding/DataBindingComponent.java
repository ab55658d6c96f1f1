package androidx.databinding;

/** What the data-binding compiler of a Gradle build generates: the component interface the bindings and mappers
 *  name. No binding adapter here needs an instance, so it declares no getters. */
public interface DataBindingComponent {
}
