/*
 * Shows a bottom sheet with edit and delete options, hiding either one according to two flags
 * given at creation, and reports the choice to the host activity through ActionCallback. initViews
 * first builds the dependency component and then applies the flags. Each option handler notifies
 * the activity and then dismisses the sheet.
 */
package id.jurnal.mobile.views.bottomsheet.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.main.MainApplication;

import id.jurnal.mobile.R;

import app.di.BottomSheetInjector;
import app.di.BottomSheetComponents;

import di.BottomSheetModule;

import app.base.BaseBottomSheet;
import callback.ActionCallback;

public class DetailOptionBottomSheet extends BaseBottomSheet {

  @BindView(R.id.tvDelete) TextView tvDelete;
  @BindView(R.id.tvEdit) TextView tvEdit;
  public BottomSheetInjector component;

  /**
   * The flags go into the arguments bundle so they survive fragment re-creation; the parameter
   * order is editable first, then deletable.
   */
  public static DetailOptionBottomSheet newInstance(boolean editable, boolean deletable) {
    DetailOptionBottomSheet detailOptionBottomSheet = new DetailOptionBottomSheet();
    Bundle bundle = new Bundle();
    bundle.putBoolean("deletable", deletable);
    bundle.putBoolean("editable", editable);
    detailOptionBottomSheet.setArguments(bundle);
    return detailOptionBottomSheet;
  }

  @Override public int getLayoutId() {
    return R.layout.bottom_sheet_detail_option;
  }

  @Override public int getTheme() {
    return R.style.AppBottomSheetDialogTheme;
  }

  @Override public void initViews(Bundle savedInstanceState) {
    injectDependencies();
    applyArgumentVisibility();
  }
  /**
   * Both options are visible by default and are only hidden here; a false or absent flag hides the
   * option, because getBoolean returns false for a missing key.
   */
  public final void applyArgumentVisibility() {
    Bundle bundle = this.getArguments();

    if(!bundle.getBoolean("editable")){
      tvEdit.setVisibility(View.GONE);
    }

    if(!bundle.getBoolean("deletable")){
      tvDelete.setVisibility(View.GONE);
    }
  }

  public BottomSheetInjector getComponent() {
    return component;
  }

  /**
   * Builds the component from the application-wide component plus a module holding this sheet,
   * keeps it in component, then injects this sheet through it.
   */
  public void injectDependencies() {
    component = BottomSheetComponents.builder()
        .appComponent(MainApplication.getAppComponent())
        .bottomSheetModule(new BottomSheetModule(this))
        .build();
    getComponent().injectDetailOption(this);
  }

  @OnClick public void cancel() {
    dismiss();
  }

  /**
   * Bound to the delete option and forwards to onPrimaryAction; the host activity must implement
   * ActionCallback, and with no activity attached the sheet stays open.
   */
  @OnClick public void chosenFile() {
    ActionCallback actionCallback = (ActionCallback) getActivity();
    if (actionCallback == null) return;
    actionCallback.onPrimaryAction();
    dismiss();
  }

  /**
   * Bound to the edit option and forwards to onSecondaryAction before dismissing.
   */
  @OnClick public void takePhoto() {
    ActionCallback actionCallback = (ActionCallback) getActivity();
    if (actionCallback == null) return;
    actionCallback.onSecondaryAction();
    dismiss();
  }
}
