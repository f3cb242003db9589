/*
 * Static injectors for DorsaNiaPresenter's apiService, repository and tracker fields, which
 * attachView does not set; apiService must be bound before any request runs.
 */
package app.dorsania;

import app.core.LoginResponseMapper;
import app.restriction.ApiService;

import core.LocalDataStore;

public final class DorsaNiaPresenterBinder {

	public static void bindApiService(DorsaNiaPresenter presenter, ApiService service) {
		presenter.apiService = service;
	}

	public static void bindRepository(DorsaNiaPresenter presenter, LoginResponseMapper repository) {
		presenter.repository = repository;
	}

	public static void bindTracker(DorsaNiaPresenter presenter, LocalDataStore store) {
		presenter.tracker = store;
	}
}
