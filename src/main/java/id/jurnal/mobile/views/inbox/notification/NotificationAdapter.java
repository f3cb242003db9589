/*
 * Shows one titled group of notifications as a section of a sectioned RecyclerView: a header
 * holding headerText, one row per entry in notifications, and a footer whose end-of-page text is
 * shown when showFooter is set. Row binding switches between selection mode, where a check box on
 * each row reports selection changes to the presenter, and normal mode, where a tap marks the
 * notification read and routes it by type to either the listener or the presenter. Outside
 * selection mode, a long press asks the presenter for a confirmation on that notification. The
 * notifications list is stored as passed and is read by position whenever a row is bound, tapped
 * or toggled.
 */
package id.jurnal.mobile.views.inbox.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;
import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Notification;

import java.util.List;

import notification.inject.NotificationManager;

public class NotificationAdapter extends StatelessSection {
  /**
   * Row background colors for checked and unchecked notifications, applied on bind and again when
   * the check box changes.
   */
  public int checkedColor, uncheckedColor;
  public String headerText;
  public List<Notification> notifications;
  public NotificationManager presenter;

  public boolean selectionMode;
  public boolean showFooter;
  public OnNotificationActionListener listener;

  public NotificationAdapter(
          String headerText,
          List<Notification> notifications,
          NotificationManager presenter,
          boolean showFooter,
          boolean selectionMode,
          int uncheckedColor,
          int checkedColor,
          OnNotificationActionListener listener
  ) {
    // StatelessSection takes the header, footer and item layouts in that order; the header reuses
    // the sales invoice header layout.
    super(R.layout.item_sales_invoice_header, R.layout.item_footer_adapter, R.layout.item_notification_body);
    this.headerText = headerText;
    this.notifications = notifications;
    this.presenter = presenter;
    this.showFooter = showFooter;
    this.selectionMode = selectionMode;
    this.uncheckedColor = uncheckedColor;
    this.checkedColor = checkedColor;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder getHeaderViewHolder(View itemView) {
    return new HeaderViewHolder(itemView);
  }
  @Override
  public RecyclerView.ViewHolder getFooterViewHolder(View itemView) {
    return new FooterViewHolder(itemView);
  }

  @Override
  public RecyclerView.ViewHolder getItemViewHolder(View itemView) {
    return new NotificationViewHolder(itemView);
  }

  @Override
  public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
    FooterViewHolder viewHolder = (FooterViewHolder) holder;

    // The footer text is only switched to VISIBLE here, so when showFooter is false it keeps
    // whatever visibility the footer layout gives it.
    if (showFooter) {
      viewHolder.endText.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
    ((HeaderViewHolder) holder).headerView.setText(headerText);
  }

  @Override public int getContentItemsTotal() {
    // The row count comes straight from the list, so an empty list gives this section no rows.
    return notifications.size();
  }

  @Override
  public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final NotificationViewHolder viewHolder = (NotificationViewHolder) holder;

    // The color follows the stored checked flag on every bind, so a recycled view does not keep
    // the previous row's color.
    viewHolder.root.setBackgroundColor(
            notifications.get(position).isChecked() ? checkedColor : uncheckedColor
    );
    viewHolder.titleView.setText(notifications.get(position).getTitle());
    viewHolder.bodyView.setText(notifications.get(position).getBody());
    viewHolder.timeView.setText(notifications.get(position).getTime());

    // Detach the listener so restoring the checked state does not report a change
    viewHolder.checkBox.setOnCheckedChangeListener(null);
    viewHolder.checkBox.setChecked(notifications.get(position).isChecked());

    // The listener captures the position at bind time. A change is reported to the presenter
    // twice, first with the row's date and then with the notification id, and the row is recolored
    // at once without waiting for a rebind.
    viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        markCheckedWithDate(isChecked, position, notifications.get(position).getDate());
        markChecked(isChecked, position);
        viewHolder.root.setBackgroundColor(
                isChecked ? checkedColor : uncheckedColor
        );
      }
    });

    boolean read = notifications.get(position).isRead();
    // In selection mode the unread marker is hidden, the check box is shown, and a row tap only
    // toggles the box, which fires the listener above.
    if (selectionMode) {
      viewHolder.statusView.setVisibility(View.GONE);
      viewHolder.checkBox.setVisibility(View.VISIBLE);
      viewHolder.root.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          viewHolder.checkBox.toggle();
        }
      });
    } else {
      // Read rows make the marker INVISIBLE rather than GONE, so it keeps its space and the row
      // layout does not shift between read and unread.
      viewHolder.statusView.setVisibility(read ? View.INVISIBLE : View.VISIBLE);
      viewHolder.checkBox.setVisibility(View.GONE);
      viewHolder.root.setOnClickListener(view -> onItemClick(position, view));
    }

    // Unread rows are bold in both modes.
    viewHolder.titleView.setTypeface(null, !read ? Typeface.BOLD : Typeface.NORMAL);
    viewHolder.bodyView.setTypeface(null, !read ? Typeface.BOLD : Typeface.NORMAL);

    viewHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Returning false in selection mode leaves the long press unconsumed.
        if(selectionMode)
          return false;
        else {
          getPresenter().showConfirmation(notifications.get(position).getId(),
                  notifications.get(position).getTitle(), notifications.get(position).isRead());
          return true;
        }
      }
    });
  }

  public NotificationManager getPresenter() {
    return presenter;
  }

  /**
   * Types that NotificationType does not recognise do nothing. Any recognised type is first marked
   * through markRead, even types the switch does not route.
   */
  private void onItemClick(int position, View view) {
    Notification notification = notifications.get(position);
    NotificationType notificationType = NotificationType.Companion.fromType(notification.getType());

    if (notificationType == null) {
      return;
    }

    // The bundle carries the transaction id under "id" and is passed on only in the
    // RECEIVE_PAYMENT branch.
    Bundle bundle = new Bundle();
    bundle.putInt("id", notification.getTransactionId());
    getPresenter().markRead(notification.getId());

    switch (notificationType) {
      case EXPENSE:
      case PURCHASE_INVOICE:
        listener.onNotificationAction(notification);
        break;
      case RECEIVE_PAYMENT:
        getPresenter().openNotification(bundle, notification.getId(), notification.isRead());
        break;
    }
  }

  /**
   * Selection is keyed by notification id here, while markCheckedWithDate passes the adapter
   * position and the row date instead.
   */
  public final void markChecked(boolean isChecked, int position) {
    getPresenter().setSelected(isChecked, notifications.get(position).getId());
  }

  public final void markCheckedWithDate(boolean isChecked, int position, String date) {
    getPresenter().applyRowState(isChecked, position, date);
  }

  /**
   * Receives EXPENSE and PURCHASE_INVOICE notifications that are tapped outside selection mode.
   */
  public interface OnNotificationActionListener{
    void onNotificationAction(Notification notification);
  }

  public class FooterViewHolder extends RecyclerView.ViewHolder {

    public final TextView endText;

    public FooterViewHolder(View itemView) {
      super(itemView);
      endText = (TextView) itemView.findViewById(R.id.tv_end_of_page);
    }
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextView headerView;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      headerView = (TextView) itemView.findViewById(R.id.tv_invoice_header);
    }
  }

  public class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final TextView bodyView;
    public final TextView timeView;
    public final ImageView statusView;
    public final AppCompatCheckBox checkBox;

    public final View root;

    /**
     * Each child is looked up once per holder rather than on every bind; root is the whole row and
     * takes clicks, long clicks and background colors.
     */
    public NotificationViewHolder(View itemView) {
      super(itemView);
      root = itemView;
      titleView = (TextView) itemView.findViewById(R.id.tv_notification_title);
      bodyView = (TextView) itemView.findViewById(R.id.tv_notification_body);
      timeView = (TextView) itemView.findViewById(R.id.tv_notification_time);
      statusView = (ImageView) itemView.findViewById(R.id.iv_notification_status);
      checkBox = (AppCompatCheckBox) itemView.findViewById(R.id.cb_notification);
    }
  }

}
