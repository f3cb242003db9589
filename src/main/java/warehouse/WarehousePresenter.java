/*
 * Loads one page of warehouses for a WarehouseView and turns the flat list into groups keyed by
 * first letter. loadWarehouses checks connectivity, calls the API, maps the response to a result,
 * and delivers completion, errors and data to the view on the main thread; only one request is
 * kept, since a new load or detachView cancels the stored subscription. Each view callback skips
 * the call when no view is attached.
 */
package warehouse;

import android.os.Bundle;

import id.jurnal.mobile.internal.data.local.pojo.Warehouse;
import id.jurnal.mobile.internal.data.remote.response.WarehouseResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.core.CancelUtils;
import app.core.ConnectionChecker;
import app.core.ErrorAwareSubscriber;
import app.core.ResponseToResultMapper;
import app.core.ValueChecks;
import app.restriction.ApiService;
import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.Transformer;
import core.LocalDataStore;
import retrofit2.Response;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WarehousePresenter {

	public ApiService api;
	public LocalDataStore loader;
	public CancelUtils disposables;
	
	public WarehouseView view;
	public Subscription subscription;
	
	public void attachView(final WarehouseView view) {
		this.view = view;
	}

	public void detachView() {
		this.disposables.cancelIfNotDone(subscription);
		this.view = null;
	}

	public WarehouseView getView() {
		return view;
	}
	
	public void loadWarehouses(final int page, final int limit) {
		// Called without a null check, so a view must be attached before loading.
		getView().showLoading();
		this.disposables.cancelIfNotDone(subscription);
		this.subscription = ConnectionChecker.checkConnection()
				.flatMapObservable(new Transformer<Void, Observable<Response<WarehouseResponse>>>() {
					@Override
					public Observable<Response<WarehouseResponse>> apply(Void value) {
						// Runs only after the connection check emits; the literal arguments "",
						// "name" and "ASC" accompany page and limit.
						return api.getWarehousesMinified(page, limit, "", "name", "ASC");
					}
				})
				.flatMap(new ResponseToResultMapper<WarehouseResponse>())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new ErrorAwareSubscriber<>(completeAction(), messageAction(), responseAction()));
	}
	
	public final Action completeAction() {
		return new Action() {
			@Override
			public void call() {
				if (getView() != null) {
					getView().hideLoading();
				}
			}
		};
	}
	
	public final PairCallback<String, Boolean> messageAction() {
		return new PairCallback<String, Boolean>() {
			@Override
			public void call(String message, Boolean isRetryable) {
				if (getView() != null) {
					getView().showError(message, isRetryable);
				}
			}
		};
	}
	
	public final Consumer<WarehouseResponse> responseAction() {
		return new Consumer<WarehouseResponse>() {
			@Override
			public void accept(WarehouseResponse response) {
				if (getView() != null) {
					getView().showWarehouses(response);
				}
			}
		};
	}
	public LinkedHashMap<String, List<Warehouse>> groupWarehouses(LinkedHashMap<String, List<Warehouse>> groups, final List<WarehouseResponse.Warehouse> warehouses) {
		for (WarehouseResponse.Warehouse w : warehouses) {
			// The label is the upper-cased first character, e.g. "main store" goes under "M"; it
			// is taken outside the try, so a failure here propagates to the caller instead of
			// being printed.
			String label = w.name.substring(0, 1).toUpperCase();
			try { 
				Warehouse warehouse = new Warehouse();
				warehouse.setId(w.id);
				// The code is appended in parentheses only when present and not "", e.g. name
				// "Main" with code "WH1" becomes "Main (WH1)".
				warehouse.setName(w.name + (ValueChecks.isNotEmpty(w.code) && !w.code.equals("") ? " (" + w.code + ")" : ""));
				warehouse.setAddress(w.address);
				// groups is filled in place and also returned; re-putting an existing key keeps
				// its first position in the LinkedHashMap, so groups appear in first-seen order.
				if (groups.containsKey(label)) {
					List<Warehouse> items = groups.get(label);
					items.add(warehouse);
					groups.put(label, items);
				} else {
					List<Warehouse> items = new ArrayList<>();
					items.add(warehouse);
					groups.put(label, items);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return groups;
	}

	public void onWarehouseSelected(Bundle args) {
		if (getView() != null) {
			getView().onWarehouseSelected(args);
		}
	}
}
