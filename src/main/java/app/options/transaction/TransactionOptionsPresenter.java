/*
 * Backs a transaction options screen. It loads the term list, sends an updated company to the API,
 * reports loading, errors and results to a TransactionOptionsView, and answers permission checks
 * from the LocalDataStore. attachView must come first, since it stores the view and builds both
 * RequestHandlers, each with its own new show-loading, hide-loading, error and success callbacks;
 * loadTerm, loadCompanyDetail and detachView throw on null handlers before it. Every callback
 * reads the view again when it fires and does nothing once detachView has set it to null.
 */
package app.options.transaction;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.options.OptionsRequestMapper;

import app.restriction.ApiService;

import callback3.Action;
import callback3.Consumer;
import callback3.PairCallback;
import callback3.RequestSupplier;

import com.google.android.material.textfield.TextInputEditText;

import core.LocalDataStore;

import id.jurnal.mobile.internal.data.local.pojo.OptionsCompany;
import id.jurnal.mobile.internal.data.remote.response.CompanyDetailResponse;
import id.jurnal.mobile.internal.data.remote.response.TermResponse;

import java.util.ArrayList;
import java.util.List;

import app.core.ImageLoader;
import app.core.Permissions;

import presenter.RequestHandler;

import retrofit2.Response;

import rx.Observable;

public class TransactionOptionsPresenter extends OptionsRequestMapper {
  public ApiService api;
  public ImageLoader preferences;
  public LocalDataStore settings;
  public RequestHandler<CompanyDetailResponse> companyRequest;
  public RequestHandler<TermResponse> termRequest;
  public TransactionOptionsView view;

  /**
   * Fields and checkboxes registered by the screen; detachView does not clear these lists, and
   * adding the same widget twice keeps both entries.
   */
  public List<TextInputEditText> textFields = new ArrayList<>();
  public List<AppCompatCheckBox> checkBoxes = new ArrayList<>();

  public final Consumer<CompanyDetailResponse> createCompanyListener() {
    return new Consumer<CompanyDetailResponse>() {
      @Override
      public void accept(CompanyDetailResponse data) {
        if (getView() != null) {
          // The updated company response is not passed on; the view only learns that the request
          // succeeded.
          getView().onCompanyLoaded();
        }
      }
    };
  }

  public final Action createShowLoadingAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().showLoading();
        }
      }
    };
  }

  public final PairCallback<String, Boolean> createErrorAction() {
    return new PairCallback<String, Boolean>() {
      @Override
      public void call(String message, Boolean type) {
        if (getView() != null) {
          getView().showErrorToast(message);
        }
      }
    };
  }

  public final Action createHideLoadingAction() {
    return new Action() {
      @Override
      public void call() {
        if (getView() != null) {
          getView().hideLoading();
        }
      }
    };
  }

  /**
   * The arguments go unchanged to getSelect2Terms when the handler runs the supplier.
   */
  public void loadTerm(int exclude, String sort, String search) {
    termRequest.load(new RequestSupplier<Observable<Response<TermResponse>>>() {
      @Override
      public Observable<Response<TermResponse>> call() {
        return api.getSelect2Terms(exclude, sort, search);
      }
    });
  }

  public final Consumer<TermResponse> createTermSuccessListener() {
    return new Consumer<TermResponse>() {
      @Override
      public void accept(TermResponse data) {
        onTermLoaded(data);
      }
    };
  }

  public List<AppCompatCheckBox> getCheckBoxes() {
    return checkBoxes;
  }

  public List<TextInputEditText> getTextFields() {
    return textFields;
  }

  public TransactionOptionsView getView() {
    return this.view;
  }

  /**
   * Option one maps to managing lists, option two to purchase documents and option three to sales
   * documents, each read from settings, so settings must be set before any of these is called.
   */
  public boolean isOptionOneEnabled() {
    return Permissions.canManageLists(settings);
  }

  public boolean isOptionThreeEnabled() {
    return Permissions.canManageSalesDocuments(settings);
  }


  public boolean isOptionTwoEnabled() {
    return Permissions.canManagePurchaseDocuments(settings);
  }

  public void attachView(TransactionOptionsView view) {
    this.view = view;
    termRequest = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createErrorAction(), createTermSuccessListener());

    companyRequest = new RequestHandler<>(createShowLoadingAction(), createHideLoadingAction(), createErrorAction(), createCompanyListener());

  }

  public void detachView() {
    companyRequest.dispose();
    termRequest.dispose();
    this.view = null;
  }

  /**
   * Sets the initial checked state before storing the box, so the list holds boxes already showing
   * their given value.
   */
  public void addCheckBox(AppCompatCheckBox checkBox, boolean val) {
    checkBox.setChecked(val);
    checkBoxes.add(checkBox);
  }

  public void onTermLoaded(TermResponse data) {
    if (getView() != null) {
      getView().onTermLoaded(data);
    }
  }

  public void addTextField(TextInputEditText edittext, String val) {
    edittext.setText(val);
    textFields.add(edittext);
  }

  /**
   * The request body comes from the inherited toRequest mapping and the company id is sent
   * separately; the API call happens only when companyRequest invokes the supplier.
   */
  public void loadCompanyDetail(OptionsCompany data) {
    companyRequest.load(new RequestSupplier<Observable<Response<CompanyDetailResponse>>>() {
      @Override
      public Observable<Response<CompanyDetailResponse>> call() {
        return api.updateCompany(toRequest(data), data.getId());
      }
    });
  }
}
