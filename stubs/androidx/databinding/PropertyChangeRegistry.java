// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which no
// reachable registry serves: the callback list behind BaseObservable (databinding-common 3.6.1 ships
// CallbackRegistry but not this class).
package androidx.databinding;

/**
 * The library class also has a notifyChange(observable, propertyId) helper; this one does not.
 */
public class PropertyChangeRegistry extends
        CallbackRegistry<Observable.OnPropertyChangedCallback, Observable, Void> {

    private static final CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void> NOTIFIER_CALLBACK = new CallbackRegistry.NotifierCallback<Observable.OnPropertyChangedCallback, Observable, Void>() {
        @Override
        public void onNotifyCallback(Observable.OnPropertyChangedCallback callback, Observable sender,
                int arg, Void notUsed) {
            callback.onPropertyChanged(sender, arg);
        }
    };

    public PropertyChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }
}
