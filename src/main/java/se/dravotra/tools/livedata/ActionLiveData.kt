package se.dravotra.tools.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData

/**
 * The type is nullable so the stored value can be set to null after it is delivered.
 */
class ActionLiveData<Action> : MutableLiveData<Action?>() {

    /**
     * A second observe throws even if it comes from the same owner, so remove observers before
     * observing again.
     */
    override fun observe(owner: LifecycleOwner, observer: Observer<in Action?>) {
        // Only a single observer may be subscribed at a time
        if (hasObservers()) {
            throw Throwable("#### Only one observer at a time may subscribe to a ActionLiveData. Use 'removeObservers' or similar in onDestroyView of your fragment to solve this problem. #### ")
        }
        // Forward non-null values, then clear the stored value
        super.observe(owner, Observer { data ->
            data?.apply {
                // The observer only ever receives non-null actions.
                observer.onChanged(this)
                setValue(null)
            }
        })
    }
}
