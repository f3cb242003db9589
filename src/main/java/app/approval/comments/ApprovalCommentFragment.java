/*
 * Shows the comment thread of one approval transaction and lets the user post new comments with
 * @mentions. onViewReady reads the transaction from the arguments and asks CommentPresenter for
 * comments through the retry controller; the presenter calls back into showComments, showComment
 * and showMentionComment. Comments are grouped by date into commentsByDate, and each date becomes
 * one section of the shared adapter, which is rebuilt whole on every load. A TextWatcher on the
 * input turns the text after the last "@" into a delayed user search. Picking a user rewrites the
 * input with coloured names, while mentions and mentionRequests track who was picked.
 */
package app.approval.comments;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.base.KeyboardHeightPopup;
import app.base.RetryLayoutController;
import app.di.DaggerFragmentComponent;
import core.LocalDataStore;
import app.databinding.CommentBinding;
import di.FragmentModule;
import app.main.MainApplication;

import id.jurnal.mobile.R;
import id.jurnal.mobile.internal.data.remote.request.CommentRequest;
import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse;
import id.jurnal.mobile.internal.data.remote.response.ApprovalCommentsResponse.CommentResponse;
import id.jurnal.mobile.internal.data.remote.response.ApprovalMentionResponse;
import id.jurnal.mobile.internal.data.remote.response.MentionCommentResponse;
import id.jurnal.mobile.views.approval_comment.ApprovalCommentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.AnalyticsLogger;
import app.core.ConnectionChecker;
import app.core.IntentLauncher;
import app.core.UiUtils;
import app.core.ValueChecks;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class ApprovalCommentFragment
        extends BaseFragment
        implements ApprovalCommentsView, MentionAdapter.OnMentionClickListener {

    /**
     * Used both as the analytics screen name and as the log tag.
     */
    public final String className = ApprovalCommentFragment.class.getName();
    public RetryLayoutController stateView;
    public ConnectionChecker connectionChecker;
    public LocalDataStore session;
    public CommentPresenter presenter;
    public CommentBinding binding;
    public UiUtils uiUtils;
    public IntentLauncher intentLauncher;

    // one section per comment date
    public final SectionedRecyclerViewAdapter adapter = new SectionedRecyclerViewAdapter();
    /**
     * Maps each date to its comments. LinkedHashMap keeps dates in first-insertion order, which is
     * also the order the sections are added in.
     */
    public LinkedHashMap<String, List<CommentResponse>> commentsByDate = new LinkedHashMap<>();

    public String transactionType = "";
    public int transactionKey = 0;
    /**
     * The page passed on reload; the first load in onViewReady always asks for page 1.
     */
    public int page = 1;
    public boolean isDraft = false;
    public boolean isDraftApproved = false;

    /**
     * A Handler built with no looper binds to the looper of the creating thread, so the delayed
     * searches run on that thread.
     */
    public Handler handler = new Handler();

    /**
     * Read when the delayed search fires, not when it is scheduled, so a search always uses the
     * latest text typed.
     */
    public String mentionQuery = "";
    /**
     * Runs parallel to mentionRequests and holds the picked users themselves, so their names can
     * be recoloured on each pick and pruned once they vanish from the input.
     */
    public List<ApprovalMentionResponse> mentions = new ArrayList<>();
    public List<CommentRequest.MentionRequest> mentionRequests = new ArrayList<>();
    public MentionAdapter mentionAdapter;
    /**
     * Set when "@" is the last character typed and cleared on a pick. While it is set, every edit
     * restarts the user search.
     */
    public boolean isMentionActive = false;
    /**
     * params.mentions holds a copy of mentionRequests, so the watcher may prune the tracked list
     * when the input is cleared after sending. submitComment and showComment reset it.
     */
    public boolean isSubmitting = false;

    /**
     * Kept so that addMentionWatcher can remove the previous watcher before it adds a new one.
     */
    private TextWatcher mentionWatcher;

    public void injectDependencies() {
        DaggerFragmentComponent
                .builder()
                .appComponent(MainApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);
    }

    public void bindPresenter() {
        if (presenter != null) presenter.attachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public String getScreenName() {
        return className;
    }

    @Override
    public boolean skipContentView() {
        return true;
    }

    @Override
    public LocalDataStore getSession() {
        return session;
    }

    @Override
    public UiUtils getUiUtils() {
        return uiUtils;
    }

    @Override
    public View createView() {
        binding = CommentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        // Injection must run first, because bindPresenter and initStateView read the injected
        // presenter and connectionChecker.
        injectDependencies();
        bindPresenter();
        observeKeyboardHeight();

        // Missing int and boolean arguments read as 0 and false, and a missing string reads as
        // null.
        if (getArguments() != null) {
            transactionKey = getArguments().getInt("transaction_key");
            transactionType = getArguments().getString("transaction_type");
            isDraft = getArguments().getBoolean("is_draft");
            isDraftApproved = getArguments().getBoolean("is_draft_approved");
        }

        Log.d(className, "Transaction Type: " + transactionType);

        // initStateView must run before fetchComments, which calls through stateView.
        setupRecyclerView();
        initStateView();
        fetchComments(transactionType, transactionKey, 1);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the presenter's view makes its callbacks drop any response that arrives after
        // this point.
        if (presenter != null) presenter.detachView();
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.commentList.setLayoutManager(layoutManager);
        binding.commentList.setAdapter(adapter);
    }

    public final void observeKeyboardHeight() {
        // Each value the popup's listener reports becomes the bottom padding of headerLayout.
        KeyboardHeightPopup popup = new KeyboardHeightPopup(getActivity());
        popup.show()
                .setListener(this::setBottomPadding);
    }

    private void setBottomPadding(int paddingBottom) {
        binding.headerLayout.setPadding(0, 0, 0, paddingBottom);
    }

    private void scrollToBottom() {
        // Jumps to the last flat position of the sectioned adapter, counting the items of every
        // section.
        binding.commentList.scrollToPosition(binding.commentList.getAdapter().getItemCount() - 1);
    }

    public final void fetchComments(String type, int key, int page) {
        // The load goes through stateView, and loadComments is the action the retry controller is
        // given.
        stateView.handleRequest(() -> loadComments(type, key, page));
    }

    private void loadComments(String transactionType, int transactionKey, int page) {
        this.presenter.loadComments(transactionType, transactionKey, page);
    }

    public final void initStateView() {
        // This anonymous controller toggles the header with connectivity. INVISIBLE while offline
        // keeps the header's space in the layout, and VISIBLE returns once connected. A failed
        // retry falls back to showEmptyState, and a reset calls hideLoading.
        stateView = new RetryLayoutController
                (connectionChecker, binding.getRoot().findViewById(R.id.retry), getContext()) {

            @Override
            public void onConnected() {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDisconnected() {
                binding.headerLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRetryFailed() {
                showEmptyState();
            }

            @Override
            public void reset() {
                hideLoading();
            }
        };
    }

    public final void updateCommentsVisibility(ApprovalCommentsResponse response) {
        updateHeader();

        int commentText;

        // Drafts always get the input, but other transactions get it only when comments exist.
        // Example: a non-draft with no comments shows rootLayout with the unavailable text and
        // hides both bodyLayout and inputLayout.
        if (isDraft) {
            commentText = R.string.no_comments;
        } else {
            commentText = R.string.comment_unavailable;
        }

        binding.dateLabel.setText(commentText);

        if (isDraft) {
            setVisible(true, binding.inputLayout);
        } else {
            setVisible(!isCommentsEmpty(response), binding.inputLayout);
        }

        setVisible(isCommentsEmpty(response), binding.rootLayout);
        setVisible(!isCommentsEmpty(response), binding.bodyLayout);
    }

    public final boolean isCommentsEmpty(ApprovalCommentsResponse response) {
        return response.comments.isEmpty();
    }

    public final void updateHeader() {
        if (!isDraft) {
            binding.titleLabel.setText(R.string.comment_description);
        }

        // The comment card is visible only for drafts, so only drafts wire up the input and the
        // send button below.
        setVisible(isDraft, binding.commentCard);
        setVisible(!isDraft, binding.titleLabel);

        if (binding.commentCard.getVisibility() == View.VISIBLE) {
            setupCommentInput();
        }
    }

    public final void setupCommentInput() {
        // addMentionWatcher drops any earlier watcher, so repeated loads that each pass through
        // here do not stack watchers.
        addMentionWatcher();

        binding.sendButton.setOnClickListener(this::submitComment);
    }

    @Override
    public void onMentionSelected(ApprovalMentionResponse user) {
        // This is cleared before setText below, so the watcher that setText triggers sees no
        // active mention and starts no new search.
        isMentionActive = false;

        String currentComment = binding.commentInput.getText().toString();
        // This is the "@" whose partial query gets replaced by the picked name.
        int index = currentComment.lastIndexOf("@");

        mentions.add(user);
        mentionRequests.add(new CommentRequest.MentionRequest(user.id));

        // Example: input "Hi @bu" with user "Budi Santoso" gives index 3 and "Hi @Budi Santoso".
        // With no "@" in the input, the name is appended after a new "@".
        currentComment = (index < 0 ? currentComment + "@" : currentComment.substring(0, index + 1)) + user.fullName;

        // getText().toString() drops earlier colour spans, so every pick wraps all tracked names
        // again. replace treats fullName as plain text.
        for (ApprovalMentionResponse mention : mentions) {
            if (currentComment.contains(mention.fullName)) {
                int id = mention.id;
                String fullName = mention.fullName;

                String formattedMentionName = this.formatMention(fullName, id);
                currentComment = currentComment.replace(fullName, formattedMentionName);
            }
        }

        // Html.fromHtml turns the font tags into coloured spans, and the cursor then moves to the
        // end so typing continues after the name.
        binding.commentInput.setText(Html.fromHtml(currentComment));
        binding.commentInput.setSelection(binding.commentInput.length());
        binding.footerLayout.setVisibility(View.GONE); // hide mention popup
    }

    public final void addMentionWatcher() {
        if (mentionWatcher != null) {
            binding.commentInput.removeTextChangedListener(mentionWatcher);
        }
        mentionWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable newComment) {
                // Any exception inside the watcher is printed and swallowed rather than thrown to
                // the EditText.
                try {
                    String currentComment = newComment.toString();
                    String key = "@";

                    // check if the last
                    // input is @ character
                    int keyPosition = currentComment.length() - 1;

                    if (currentComment.length() > 0) {
                        // if the charAt(dynamicLength) == @ character
                        String lastChar = currentComment.substring(keyPosition, keyPosition + 1);

                        if (lastChar.equals(key)) {
                            // enabled
                            isMentionActive = true;
                        }
                    }

                    // ensure mention status is enabled
                    if (currentComment.length() > 0 && isMentionActive) {

                        if (currentComment.contains("@")) {

                            // indexOf will take the first value
                            // lastIndexOf will take the last value
                            int lastIndexOfKey = currentComment.lastIndexOf("@");
                            int endIndexOfComment = currentComment.length();

                            // subString allows for getting sequence from start to end index of string
                            String name = currentComment.substring(lastIndexOfKey, endIndexOfComment);
                            // replaceAll takes a regex, but "@" has no special meaning in one, so
                            // this only strips the sign.
                            name = name.replaceAll("@", "");

                            mentionQuery = name;

                            if (!mentionQuery.equals("")) {
                                // Cancels the pending search, along with any other message on this
                                // handler, so only the last edit within 500 ms reaches
                                // loadMentions.
                                handler.removeCallbacksAndMessages(null);
                                handler.postDelayed(() -> {
                                    presenter.loadMentions(mentionQuery);
                                }, 500);
                            }
                        }
                    }

                    // remove mention if the typed value are changed
                    if (mentions.size() > 0 && mentionRequests.size() > 0 && !isSubmitting) {
                        Iterator<ApprovalMentionResponse> mentionIterator = mentions.iterator();
                        while (mentionIterator.hasNext()) {
                            ApprovalMentionResponse mention = mentionIterator.next();
                            if (!currentComment.contains(mention.fullName)) {
                                // Removal goes through the iterators so that neither list is
                                // modified outside its iterator while it is being looped over.
                                mentionIterator.remove();

                                Iterator<CommentRequest.MentionRequest> requestIterator = mentionRequests.iterator();
                                while (requestIterator.hasNext()) {
                                    if (requestIterator.next().userId == mention.id) {
                                        requestIterator.remove();
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        binding.commentInput.addTextChangedListener(mentionWatcher);
    }

    private void submitComment(View view) {
        isSubmitting = true;
        String notes = binding.commentInput.getText().toString();

        CommentRequest request = new CommentRequest();
        CommentRequest.CommentParams params = new CommentRequest.CommentParams();

        params.notes = notes;
        params.mentions = new ArrayList<>(mentionRequests);
        request.comment = params;

        // Blank input sends nothing and logs no event, but the input is still cleared below.
        if (!notes.equals("")) {
            // A type with no mapping yields an empty event name, which is still logged.
            String postCommentType = getCommentPostType(transactionType);

            openTransaction(postCommentType);
            presenter.sendComment(transactionType, transactionKey, request);
        }

        isSubmitting = false;
        binding.commentInput.setText("");
        binding.commentInput.clearFocus();
    }

    public final void openTransaction(String type) {
        AnalyticsLogger.getInstance().logCompanyEvent(getActivity(), type, session.getUser());
    }

    /**
     * Maps a transaction type to its analytics event name. Any type not listed returns "".
     */
    public final String getCommentPostType(String transactionType) {
        String type = "";

        switch (transactionType) {
            case "sales_orders":
                type = "POST_COMMENT_SALES_ORDER";
                break;
            case "sales_invoices":
                type = "POST_COMMENT_SALES_INVOICE";
                break;
            case "receive_payments":
                type = "POST_COMMENT_RECEIVE_PAYMENT";
                break;
            case "purchase_orders":
                type = "POST_COMMENT_PURCHASE_ORDER";
                break;
            case "purchase_invoices":
                type = "POST_COMMENT_PURCHASE_INVOICE";
                break;
            case "purchase_payments":
                type = "POST_COMMENT_PURCHASE_PAYMENT";
                break;
            case "sales_quotes":
                type = "POST_COMMENT_SALES_QUOTE";
                break;
            case "expenses":
                type = "POST_COMMENT_EXPENSE";
                break;
        }

        return type;
    }

    @Override
    public void showEmptyState() {

    }

    /**
     * Empties both the sections and the date map before fetching, so the reload rebuilds the
     * groups from the response instead of appending to old ones.
     */
    public final void reloadComments() {
        resetComments();

        if (ValueChecks.isNotNull(commentsByDate)) {
            commentsByDate.clear();
        }

        fetchComments(transactionType, transactionKey, page);
    }

    public final void resetComments() {
        adapter.removeAllSections();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showComments(ApprovalCommentsResponse response) {
        updateCommentsVisibility(response);

        List<CommentResponse> commentsResponse = response.comments;

        // An empty list skips grouping and leaves the sections as they were. Visibility has
        // already been switched by updateCommentsVisibility.
        if (commentsResponse.size() > 0) {
            for (CommentResponse commentResponse : commentsResponse) {
                // Reverses each date's inner comments_list in place before grouping.
                Collections.reverse(commentResponse.comments_list);
            }

            commentsByDate = groupCommentsByDate(commentsByDate, commentsResponse);

            showGroupedComments(commentsByDate);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showComment(ApprovalCommentsResponse.ApprovalComment response) {
        // After a successful post, clears the picked mentions and reloads the whole thread, then
        // lets the host activity refresh its own data.
        isSubmitting = false;
        mentions.clear();
        mentionRequests.clear();
        reloadComments();

        if (getActivity() instanceof ApprovalCommentActivity){
            ((ApprovalCommentActivity) getActivity()).loadCommentsForType();
        }
    }

    public final void showGroupedComments(LinkedHashMap<String, List<CommentResponse>> commentsByDate) {
        int currentUserId = this.session.getUser().getId();
        // Sections are rebuilt from the full map each time, so the map must already hold every
        // loaded comment.
        resetComments();

        for (Map.Entry<String, List<CommentResponse>> map : commentsByDate.entrySet()) {
            ApprovalCommentsAdapter section =
                    new ApprovalCommentsAdapter(map.getKey(), map.getValue(), currentUserId, false, false, session.getUser().getName());

            adapter.addSection(section);
        }

        // scroll once the new items are laid out
        binding.commentList.post(this::scrollToBottom);
    }

    /**
     * Appends each comment to its date's list and creates the list the first time a date is seen.
     * A null map is replaced by a new one, and the input list is reversed in place first. Example:
     * [A on d2, B on d1] becomes [B, A], giving d1 -> [B] and then d2 -> [A], so d1's section
     * comes first. If the map already holds d2, A is appended to that list and d2 keeps its
     * earlier position.
     */
    public LinkedHashMap<String, List<CommentResponse>> groupCommentsByDate(
            LinkedHashMap<String, List<CommentResponse>> commentsByDate,
            List<CommentResponse> commentsResponse) {

        if (!ValueChecks.isNotNull(commentsByDate)) {
            commentsByDate = new LinkedHashMap<>();
        }

        Collections.reverse(commentsResponse);

        for (CommentResponse commentResponse : commentsResponse) {
            String key = commentResponse.date;
            List<CommentResponse> comments;

            if (commentsByDate.containsKey(key)) {
                comments = commentsByDate.get(key);
            } else {
                comments = new ArrayList<>();
            }
            comments.add(commentResponse);
            commentsByDate.put(key, comments);
        }

        return commentsByDate;
    }

    @Override
    public void showMentionComment(MentionCommentResponse mentions) {
        // An empty result hides the suggestion footer. Otherwise a new MentionAdapter replaces the
        // previous one on every search.
        if (!mentions.mentions.isEmpty()) {
            binding.bodyLayout.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.VISIBLE);

            mentionAdapter = new MentionAdapter(
                    this.session.getUser().getId(), mentions.mentions, this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.replyList.setLayoutManager(layoutManager);
            binding.replyList.setAdapter(mentionAdapter);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps a name in a font tag for Html.fromHtml, using one colour when the id is the current
     * user's and another for anyone else.
     */
    public final String formatMention(String fullName, int mentionUserId) {
        if (mentionUserId == session.getUser().getId()) {
            fullName = String.format("<font color=#C02A34>%s</font>", fullName);
        } else {
            fullName = String.format("<font color=#005FBF>%s</font>", fullName);
        }

        return fullName;
    }

    private void setVisible(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
