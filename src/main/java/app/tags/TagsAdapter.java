/*
 * Renders one section of a sectioned list: a header with headerText, one checkbox row per tag, and
 * a footer that shows an end-of-page label or a progress bar. Row binding keeps the checkbox and
 * the row background in step. Tapping the row toggles the checkbox, and the checkbox listener
 * repaints the row and reports the change to the presenter twice, once with the tag and once with
 * its position and header. The tag list is held by reference and read by position.
 */
package app.tags;

import android.graphics.Color;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.StatelessSection;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.local.pojo.Tags;

import java.util.List;

public class TagsAdapter extends StatelessSection {


    private List<Tags> tags;
    private TagsPresenter presenter;
    private String headerText;

    private boolean showEndOfPage;
    private boolean showLoading;

    public TagsAdapter(String headerText, List<Tags> tags, TagsPresenter presenter, boolean showEndOfPage,
                       boolean showLoading) {
        // The three layout ids go to the section base class as header, footer and item layouts, in
        // that order, and must match the view holders built below.
        super(R.layout.item_product_header, R.layout.item_footer_adapter, R.layout.item_tags_body);
        this.headerText = headerText;
        this.tags = tags;
        this.presenter = presenter;
        this.showEndOfPage = showEndOfPage;
        this.showLoading = showLoading;
    }


    //  region view holder
    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return new LoadingViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new HeaderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new TagViewHolder(view);
    }

    //  endregion

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        HeaderViewHolder header = (HeaderViewHolder) holder;
        header.headerText.setText(headerText);
    }

    //  region bind view holder
    @Override
    public int getContentItemsTotal() {
        // The count is the list size read at call time, so changes to the shared list appear once
        // the host adapter refreshes.
        return tags.size();
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
        // End-of-page wins when both flags are true; when both are false, neither view is touched
        // and each keeps the visibility set by its layout.
        if (showEndOfPage) {
            loadingViewHolder.endOfPageText.setVisibility(View.VISIBLE);
        } else if (showLoading) {
            loadingViewHolder.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        TagViewHolder tagViewHolder = (TagViewHolder) holder;
        tagViewHolder.nameText.setText(tags.get(position).getName());

        // The old listener is removed before setChecked, so restoring a recycled row's state does
        // not fire the previous binding's listener and report a change the user never made.
        tagViewHolder.checkBox.setOnCheckedChangeListener(null);
        tagViewHolder.checkBox.setChecked(tags.get(position).isChecked());
        // Checked rows get the #E6E7E8 background and unchecked rows white; the listener below
        // applies the same rule on each change.
        int paint = tags.get(position).isChecked() ? Color.parseColor("#E6E7E8") : Color.WHITE;
        tagViewHolder.itemView.setBackgroundColor(paint);

        // Tapping anywhere on the row flips the checkbox, and that runs the change listener set
        // below; the click itself reports nothing.
        tagViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagViewHolder.checkBox.isChecked()) {
                    tagViewHolder.checkBox.setChecked(false);
                } else {
                    tagViewHolder.checkBox.setChecked(true);
                }
            }
        });

        tagViewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // position is the value captured at bind time, so it picks this row's tag only
                // while the list keeps its order.
                int paint = isChecked ? Color.parseColor("#E6E7E8") : Color.WHITE;
                tagViewHolder.itemView.setBackgroundColor(paint);
                // The presenter first updates its selected-tag list and then tells the view which
                // row under which header changed.
                onTagChecked(isChecked, tags.get(position));
                onTagPositionChecked(isChecked, position, headerText);

            }
        });

    }

    //  endregion

    private void onTagChecked(boolean isChecked, Tags tag) {
        getPresenter().updateTagSelection(isChecked, tag);
    }


    private void onTagPositionChecked(boolean isChecked, int position, String headerText) {
        getPresenter().notifyTagSelected(isChecked, position, headerText);

    }

    //  region view holder
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        TextView endOfPageText;
        ProgressBar progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            endOfPageText = view.findViewById(R.id.tv_end_of_page);
            progressBar = view.findViewById(R.id.pb_loading);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;

        public HeaderViewHolder(View view) {
            super(view);
            headerText = view.findViewById(R.id.tv_product_header);
        }
    }

    public class TagViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        AppCompatCheckBox checkBox;
        View divider;
        View itemView;

        public TagViewHolder(View view) {
            super(view);
            // This itemView field hides the inherited one but holds the same view, and the bind
            // code uses it for the background and clicks.
            checkBox = view.findViewById(R.id.checkpoint);
            this.itemView = view;
            nameText = view.findViewById(R.id.tv_tags_name);
            divider = view.findViewById(R.id.v_product_and_service);
        }
    }

    //  endregion

    //PRESENTER
    private TagsPresenter getPresenter() {
        return this.presenter;
    }
}
