// App-generated class: what the data binding compiler would generate into the app (it does not run
// here). It would hold getters for instance binding adapters; the app's adapters
// (CustomBindingAdapter) are all static, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
