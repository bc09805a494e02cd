// Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which no
// reachable registry serves: the observable base of the app's models and entities and of
// ViewDataBinding. Callbacks are kept in a PropertyChangeRegistry (CallbackRegistry from
// databinding-common), which tolerates callbacks added or removed while notifying.
package androidx.databinding;

import androidx.annotation.NonNull;

public class BaseObservable implements Observable {
    /**
     * Created on the first callback. Transient so that serialising a model (e.g. with Gson) skips it.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(@NonNull OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    /**
     * Notifies listeners that all properties of this instance have changed (property id 0).
     */
    public void notifyChange() {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, 0, null);
    }

    /**
     * Notifies listeners that the property with this BR id has changed.
     */
    public void notifyPropertyChanged(int fieldId) {
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.notifyCallbacks(this, fieldId, null);
    }
}
