/*
 * Runs one network request at a time on Rx: load signals start, cancels any earlier subscription,
 * then checks connectivity, fetches the response from the supplier, maps it to a result and
 * delivers it on the Android main thread. The subscriber built by createSource gets the stop,
 * error and result callbacks given to the constructor.
 */
package presenter;

import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;

import retrofit2.Response;

import rx.Subscriber;
import rx.Subscription;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.Observable;

public class RequestHandler<T> {
    public Action0 startAction;
    public Action0 stopAction;
    public Action2<String, Boolean> stateFilter;
    public Action1<T> resultConsumer;

    public Subscription disposable;

    public RequestHandler(
            Action0 startAction,
            Action0 stopAction,
            Action2<String, Boolean> stateFilter,
            Action1<T> resultConsumer
    ) {
        this.startAction = startAction;
        this.stopAction = stopAction;
        this.stateFilter = stateFilter;
        this.resultConsumer = resultConsumer;
    }

    public void load(Func0<Observable<Response<T>>> supplier) {
        // The start hook runs synchronously on the calling thread, before the old request is
        // cancelled and before the connection check.
        startAction.call();
        dispose();

        // subscribeOn puts the connectivity check and the request on the IO scheduler while
        // observeOn moves delivery to the main thread; the supplier is called only after the check
        // emits.
        disposable = ConnectionChecker.checkConnection()
                .flatMapObservable(__ -> supplier.call())
                .flatMap(createMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(createSource());
    }

    public final Func1<Response<T>, Observable<T>> createMapper() {
        return new ResponseToResultMapper<>();
    }

    public final Subscriber<T> createSource() {
        return new ErrorAwareSubscriber<>(
                stopAction,
                stateFilter,
                resultConsumer
        );
    }

    /**
     * Does nothing before the first load or once the subscription has ended; otherwise it
     * unsubscribes, so that request's callbacks stop.
     */
    public void dispose() {
        if (disposable != null && !disposable.isUnsubscribed()) {
            disposable.unsubscribe();
        }
    }
}
