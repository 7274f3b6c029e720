/*
 * Shows one group post's first image, title and date together with its comment thread, and lets
 * the user post, reply to and delete comments. onCreate reads the post from the intent and asks
 * CommentPresenter for the first page of top-level comments. The presenter answers through the
 * CommentView callbacks, and each load carries a type that onLoadComment uses to route the result.
 * Top-level pages are appended to commentList. Reply pages go to CommentAdapter, which fills one
 * shared reply list shown by a nested CommentReplayAdapter. replayListener sets up a reply that
 * postComment then sends. A delete waits for a YesNoDialog confirmation, which arrives as an
 * EventBus event while the activity is started.
 */
package com.briritor.app.views.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Comment;
import com.briritor.app.data.GroupPost;
import com.briritor.app.data.bus.CommentCountEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.network.request.GroupCommentPostRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.CommentPresenter;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.profile.ProfileActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentActivity extends BaseActivity implements CommentView {

    /**
     * Key given to the YesNoDialog and checked in onFeedbackOnYesEvent, so only a confirmation
     * from this delete dialog triggers a delete.
     */
    private final static int COMMENT_DELETE = 200;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.editComment)
    EditText editComment;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.seeMore)
    LinearLayout seeMore;
    @BindView(R.id.txtNoComment)
    TextView txtNoComment;
    @BindView(R.id.imgPost)
    ImageView imgPost;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txtTotalComment)
    TextView txtTotalComment;

    /**
     * Author of the comment being replied to; set by replayListener and sent in the reply request.
     */
    private String repliedMemberId;

    private GroupPost data;
    /**
     * Top-level comments. CommentAdapter holds this same list object, so changes made here show
     * after notifyDataSetChanged.
     */
    private final List<Comment> commentList = new ArrayList<>();
    private CommentAdapter adapter;
    /**
     * An empty parent means top-level comments. It is set to the replied comment's id while
     * posting a reply, to empty while posting a top-level comment, and reset to empty after every
     * load result.
     */
    private String parent = "", groupId, postId;
    private CommentPresenter presenter;
    /**
     * commentId is the comment waiting for delete confirmation. repliedMemberName is the name put
     * at the start of the input box for a reply.
     */
    private String commentId, repliedMemberName;
    /**
     * Id of the top-level comment that a reply is posted under; it is also used as parent when
     * that thread is reloaded.
     */
    private String topComment;
    /**
     * Taken from the "owner" extra. When true, the delete control shows on every live comment,
     * deleted comments show their struck-through text, and the value is passed to the profile
     * screen as EXTRA_ADMIN.
     */
    private boolean isOwner = false;

    /**
     * Offset of the next top-level page. It grows by 20 per full page and is reset to 0 after a
     * post or a delete.
     */
    private int start = 0;
    /**
     * isLastPage blocks further top-level requests. replayFromComment marks the next postComment
     * as a reply.
     */
    private boolean isLastPage = false, replayFromComment = false;
    /**
     * True hides the "more replies" row in the reply list. CommentAdapter.loadMore sets it from
     * the size of each reply page.
     */
    private boolean lastPageComment = true;

    /**
     * Request types passed to loadComment and handed back to onLoadComment: a top-level page, the
     * first page of a comment's replies, and a further page of replies.
     */
    private final static int COMMENT_MAIN = 0;
    private final static int COMMENT_PARENT = 1;
    private final static int COMMENT_BRANCH = 2;

    /**
     * Replies already on screen, copied just before a COMMENT_BRANCH request. loadMore puts them
     * ahead of the new page, so the reply list grows rather than being replaced.
     */
    private final List<Comment> commentsDummy = new ArrayList<>();

    /**
     * Offset of the next reply page. It resets to 0 when a thread is opened or a reply is posted.
     */
    private int startComment = 0;

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar, v -> onBackPressed());

        presenter = new CommentPresenter(mContext);
        // The view is attached before any load, so presenter callbacks reach this activity. It is
        // detached in onDestroy.
        presenter.attachView(this);

        Bundle data = getIntent().getExtras();
        if (data != null) {
            this.data = data.getParcelable("group");
            isOwner = data.getBoolean("owner");
            this.groupId = this.data.getGroupId();
            this.postId = this.data.getId();
            // First request: parent "" means top level, offset 0, page size 20. The result comes
            // back in onLoadComment as COMMENT_MAIN.
            presenter.loadComment(this.groupId, this.postId, this.parent, start, 20, COMMENT_MAIN);
        }

        adapter = new CommentAdapter(commentList);

        initRecyclerViewList(recycler);
        recycler.setAdapter(adapter);

        // The spinner stays until onLoadComment or onLoadCommentFailed hides it.
        progressBar.setVisibility(View.VISIBLE);

        setData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        hideKeyboard(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so the dialog's yes event is handled only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setData() {
        // Only the first image of the post is loaded, with corners rounded by radius 10 and margin
        // 10.
        Glide.with(getApplicationContext())
                .load(data.getImage().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 10)))
                .into(imgPost);

        txtTitle.setText(data.getTitle());

        // The creation date is formatted with a shared formatter from Utils.
        String dates = Utils.dfMasehiDialog.format(data.getCreated());
        txtDate.setText(dates);
    }

    @Override
    public void onLoadCommentFailed(String message) {
        progressBar.setVisibility(View.GONE);
        // The toast uses a fixed string resource; the message argument is not shown.
        showToast(getString(R.string.failed_to_create_comment));
    }

    @Override
    public void onLoadComment(List<Comment> response, int type) {
        // Every result sets parent back to top level. Later seeMore and delete reloads therefore
        // ask for top-level comments, after onPostCommentSuccess has already used the reply
        // parent.
        this.parent = "";

        if (response != null && response.size() > 0) {
            txtNoComment.setVisibility(View.GONE);
            if (type == COMMENT_MAIN) {
                commentList.addAll(response);
                adapter.notifyDataSetChanged();

                // The count is the size of this response alone. For example, a second page of 7
                // comments makes it read 7 Komentar.
                txtTotalComment.setText(String.format("%s Komentar", String.valueOf(response.size())));

                // A short page marks the end. With 13 items, paging stops and "see more" hides.
                // With exactly 20, start moves to 20, "see more" shows, and the next request
                // decides.
                if (response.size() < 20) {
                    isLastPage = true;
                    seeMore.setVisibility(View.GONE);
                } else {
                    start += 20;
                    seeMore.setVisibility(View.VISIBLE);
                }
            } else if (type == COMMENT_PARENT || type == COMMENT_BRANCH) {
                // Reply pages go to the adapter, which rebuilds the shared reply list from them.
                adapter.loadMore(response, type);
            }
        } else {
            // An empty reply result or a later top-level page never shows the "no comment" label;
            // only an empty top-level result while no comments are listed does.
            if (type == COMMENT_MAIN && commentList.isEmpty()) {
                txtNoComment.setVisibility(View.VISIBLE);
            } else {
                txtNoComment.setVisibility(View.GONE);
            }
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPostCommentSuccess(boolean replayFromComment) {
        progressBar.setVisibility(View.VISIBLE);
        // Posted sticky, so an EventBus subscriber that registers later still receives the count
        // change.
        EventBus.getDefault().postSticky(new CommentCountEvent(1));

        // After a reply, the parent thread (this.parent, set in postComment) reloads from offset
        // 0. After a top-level comment, the whole list is cleared and reloaded from the first
        // page.
        if (replayFromComment) {
            startComment = 0;
            presenter.loadComment(groupId, postId, this.parent, 0, 20, COMMENT_PARENT);
        } else {
            commentList.clear();
            start = 0;
            isLastPage = false;
            presenter.loadComment(groupId, postId, this.parent, 0, 20, COMMENT_MAIN);
        }
    }

    @Override
    public void onPostCommentFailed(String message) {
        showToast(getString(R.string.failed_to_create_comment));
    }

    @Override
    public void onDeleteSuccess() {
        // The list is cleared and paging restarts, so the deleted comment appears with its new
        // state on the first page.
        commentList.clear();
        start = 0;
        isLastPage = false;
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadComment(this.groupId, this.postId, this.parent, start, 20, COMMENT_MAIN);
    }

    @Override
    public void onDeleteFailed(String message) {
    }

    @OnClick(R.id.seeMore)
    public void seeMoreListener() {
        // Once a short page has arrived, taps send no further request.
        if (!isLastPage) {
            progressBar.setVisibility(View.VISIBLE);
            presenter.loadComment(this.groupId, this.postId, this.parent, start, 20, COMMENT_MAIN);
        }
    }

    @OnClick(R.id.imgPost)
    public void postComment() {
        String input = editComment.getText().toString();
        GroupCommentPostRequest request;

        // Input made only of whitespace is refused with a toast, and nothing is sent.
        if (input.trim().length() > 0) {
            if (replayFromComment) {
                if (input.startsWith(repliedMemberName)) {
                    // replace removes every occurrence of the name, not only the leading one. For
                    // example, "Ali hi Ali" becomes " hi ".
                    input = input.replace(repliedMemberName, "");
                }

                // A reply carries the top comment id, the replied member id and the text. parent
                // is set so that onPostCommentSuccess reloads that thread.
                request = new GroupCommentPostRequest(topComment,
                        repliedMemberId,
                        input);

                this.parent = topComment;
            } else {
                request = new GroupCommentPostRequest(input);
                this.parent = "";
            }

            presenter.postComment(this.groupId, this.postId, request, replayFromComment);

            editComment.setText("");

            hideKeyboard(this);
        } else {
            showToast(getString(R.string.invalid_comment_post));
        }

        // Cleared even when the input was refused, so after a failed attempt the next send posts a
        // top-level comment.
        replayFromComment = false;
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        if (event.getKey() == COMMENT_DELETE) {
            // commentId was stored by deleteCommentListener before the dialog opened.
            presenter.deleteComment(this.groupId, this.postId, commentId);
        }
    }

    public void deleteCommentListener(String id) {
        commentId = id;

        YesNoDialog dialog = YesNoDialog.newInstance(COMMENT_DELETE, null,
                getString(R.string.confirm_delete_comment));

        dialog.show(getBaseFragmentManager(), "YesNoDialog");
    }

    public static void hideKeyboard(Activity activity) {

        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();

        if (currentFocusedView == null) {
            // With nothing focused, a new View that is not attached to a window supplies the
            // token.
            currentFocusedView = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);

    }

    public void replayListener(String commentId, String repliedMemberId, String repliedMemberName) {
        // Stores the reply target, fills the input with the name and a space, puts the caret at
        // the end and forces the keyboard up. postComment uses these fields once, then clears
        // replayFromComment.
        this.topComment = commentId;
        this.repliedMemberId = repliedMemberId;
        this.repliedMemberName = repliedMemberName;

        replayFromComment = true;
        editComment.getText().clear();
        editComment.setText(repliedMemberName + " ");
        editComment.setSelection(editComment.getText().length());
        editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    private void showProfile(String userId) {
        String userIdLogin = UserPreference.getUserId(this);

        // Tapping the signed-in user's own name shows a toast instead of opening a profile.
        if (!userIdLogin.equals(userId)) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("EXTRA_ADMIN", isOwner);
            startActivity(intent);
        } else {
            showToastLong(getString(R.string.this_is_you));
        }

    }

    /**
     * Lists top-level comments and manages the reply thread. It keeps one shared reply list and
     * one CommentReplayAdapter, and remembers the recycler and label of the row opened last. A
     * reply page is therefore shown in whichever row was opened most recently.
     */
    public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

        private final List<Comment> commentList;
        /**
         * Shared by every CommentReplayAdapter this adapter creates; loadMore clears and refills
         * it.
         */
        private final List<Comment> commentReplayList = new ArrayList<>();
        private Context context;
        /**
         * Set by the first seeReplayListener call. COMMENT_PARENT results are ignored until then.
         */
        private boolean openReplay = false;
        private CommentReplayAdapter adapter;
        private RecyclerView recyclerDummy;
        private TextView txtSeeReplayDummy;

        private CommentAdapter(List<Comment> commentList) {
            this.commentList = commentList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Context from the parent, kept for Glide and string lookups in onBindViewHolder.
            context = parent.getContext();
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group_expandable, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Comment comment = commentList.get(position);
            String strTimes = Utils.formatTimesAgo(context, comment.getCreatedAt());

            Glide.with(context)
                    .load(comment.getUser().getPhoto())
                    .into(holder.imgProfile);

            holder.txtName.setText(comment.getUser().getName());
            holder.txtTimeCreated.setText(strTimes);

            // Each bind hides the row's reply recycler, so a recycled row never shows another
            // row's thread. Rows that have replies get a count label that opens them.
            if (comment.getReply() > 0) {
                holder.recycler.setVisibility(View.GONE);
                holder.txtSeeReplay.setVisibility(View.VISIBLE);
                holder.txtSeeReplay.setText(context.getString(R.string.lihat_balasan_komentar, comment.getReply()));

                // The value of getPostId is what this code uses as the comment's own id, for
                // loading replies, replying and deleting.
                holder.txtSeeReplay.setOnClickListener(v -> seeReplayListener(holder, comment.getPostId()));
            } else {
                holder.txtSeeReplay.setVisibility(View.GONE);
                holder.recycler.setVisibility(View.GONE);
                holder.txtSeeReplay.setVisibility(View.GONE);
            }

            // Deleted 0 means a live comment. For the owner, a deleted comment keeps its text
            // struck through, with no reply or delete controls. For everyone else the text is
            // replaced: deleted 1 gives komentar_dihapus, and any other value gives
            // komenter_dihapus_admin. The strike flag is set or cleared on every bind because
            // holders are reused.
            if (comment.getDeleted() == 0) {
                holder.containerInfo.setVisibility(View.VISIBLE);
                holder.containerReply.setVisibility(View.VISIBLE);
                holder.containerDelete.setVisibility(isOwner || comment.isMyComment() ? View.VISIBLE : View.GONE);

                holder.txtCommentMain.setTextAppearance(context, R.style.TextComment);
                holder.txtCommentMain.setText(comment.getMessage());
                holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                if (isOwner) {
                    holder.containerInfo.setVisibility(View.VISIBLE);
                    holder.containerReply.setVisibility(View.GONE);
                    holder.containerDelete.setVisibility(View.GONE);

                    holder.txtCommentMain.setText(comment.getMessage());
                    holder.txtCommentMain.setTextAppearance(context, R.style.TextComment);
                    holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    //comment deleted
                    holder.containerInfo.setVisibility(View.GONE);
                    holder.txtCommentMain.setTextAppearance(context, R.style.TextCommentDeleted);
                    holder.txtCommentMain.setText(getString(comment.getDeleted() == 1 ? R.string.komentar_dihapus : R.string.komenter_dihapus_admin));
                    holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // Reply opens this comment's thread, then prepares the input for a reply to this
            // comment's author.
            holder.txtReplay.setOnClickListener(v -> {
                seeReplayListener(holder, comment.getPostId());
                replayListener(comment.getPostId(), comment.getUser().getId(), comment.getUser().getName());
            });

            holder.txtDelete.setOnClickListener(v -> deleteCommentListener(comment.getPostId()));

            holder.txtName.setOnClickListener(v -> showProfile(comment.getUser().getId()));
        }

        @Override
        public int getItemCount() {
            return commentList.size();
        }

        private void seeReplayListener(@NonNull ViewHolder holder, String commentId) {
            // Each open makes a new reply adapter on the shared list and remembers this row's
            // views, so loadMore can reveal them. It then requests the first 20 replies with the
            // comment id as parent.
            openReplay = true;
            startComment = 0;

            adapter = new CommentReplayAdapter(commentReplayList, commentId);
            this.recyclerDummy = holder.recycler;
            this.txtSeeReplayDummy = holder.txtSeeReplay;

            holder.recycler.setAdapter(adapter);

            initRecyclerViewList(holder.recycler);

            presenter.loadComment(groupId, postId, commentId, 0, 20, COMMENT_PARENT);
        }

        /**
         * Empty responses change nothing. COMMENT_PARENT replaces the thread. COMMENT_BRANCH
         * rebuilds it as the snapshot plus the new page. Example: a first page of 20 sets
         * startComment to 20 and lastPageComment to false. A branch page of 5 then gives 25
         * replies and sets lastPageComment to true.
         */
        private void loadMore(List<Comment> response, int type) {
            if (response != null && response.size() > 0) {
                if (type == COMMENT_PARENT) {
                    if (openReplay) {
                        commentReplayList.clear();
                        commentReplayList.addAll(response);
                        adapter.notifyDataSetChanged();

                        if (response.size() < 20) {
                            lastPageComment = true;
                        } else {
                            startComment += 20;
                            lastPageComment = false;
                        }

                        // Shows the replies in the row opened last and hides that row's count
                        // label.
                        recyclerDummy.setVisibility(View.VISIBLE);
                        txtSeeReplayDummy.setVisibility(View.GONE);
                    }
                } else if (type == COMMENT_BRANCH) {
                    commentReplayList.clear();
                    commentReplayList.addAll(commentsDummy);
                    commentReplayList.addAll(response);
                    adapter.notifyDataSetChanged();

                    if (response.size() < 20) {
                        lastPageComment = true;
                    } else {
                        startComment += 20;
                        lastPageComment = false;
                    }

                    recyclerDummy.setVisibility(View.VISIBLE);
                    txtSeeReplayDummy.setVisibility(View.GONE);
                }

            }
        }

        /**
         * Fields are filled by ButterKnife.bind, which uses the matching binding class.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.recycler)
            RecyclerView recycler;
            @BindView(R.id.txtCommentMain)
            TextView txtCommentMain;
            @BindView(R.id.txtTimeCreated)
            TextView txtTimeCreated;
            @BindView(R.id.txtReplay)
            TextView txtReplay;
            @BindView(R.id.txtName)
            TextView txtName;
            @BindView(R.id.txtSeeReplay)
            TextView txtSeeReplay;
            @BindView(R.id.imgProfile)
            CircleImageView imgProfile;
            @BindView(R.id.txtDelete)
            TextView txtDelete;
            @BindView(R.id.containerDelete)
            View containerDelete;
            @BindView(R.id.containerReply)
            LinearLayout containerReply;
            @BindView(R.id.containerInfo)
            LinearLayout containerInfo;
            @BindView(R.id.txtSeeReplayBranch)
            TextView txtSeeReplayBranch;

            private ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the replies of one top-level comment, commentParentId. Every reply row posts its
     * replies under that same parent.
     */
    public class CommentReplayAdapter extends RecyclerView.Adapter<CommentReplayAdapter.ViewHolder> {

        private final List<Comment> commentList;
        private Context context;
        private final String commentParentId;

        private CommentReplayAdapter(List<Comment> commentList, String commentId) {
            this.commentList = commentList;
            this.commentParentId = commentId;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Context kept for Glide, formatting and resources during binding.
            context = parent.getContext();
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_comment_group_expandable, parent, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Comment comment = commentList.get(position);
            String strTimes = Utils.formatTimesAgo(context, comment.getCreatedAt());

            // A copy of the list as it is at bind time. It becomes the commentsDummy snapshot when
            // this row's "more replies" is tapped.
            final List<Comment> comments = new ArrayList<>(commentList);

            // Replies do not nest: every reply row hides its own reply recycler and count label.
            holder.recycler.setVisibility(View.GONE);
            holder.txtSeeReplay.setVisibility(View.GONE);
            holder.txtName.setText(comment.getUser().getName());
            holder.txtTimeCreated.setText(strTimes);
            Glide.with(context).load(comment.getUser().getPhoto()).into(holder.imgProfile);

            // The bold prefix uses the name from getMember, while the author line uses getUser.
            // The markup is rendered by Utils.displayHTML.
            String msgOri = comment.getMessage();
            String result;

            // The name is matched literally. Without the prefix the bold name is joined with no
            // space, e.g. "<b>Ali</b>hi".
            if (msgOri.startsWith(comment.getMember().getName())) {
                result = "<b>" + comment.getMember().getName() + "</b>" + msgOri.substring(comment.getMember().getName().length());
            } else {
                result = "<b>" + comment.getMember().getName() + "</b>" + msgOri;
            }

            // Same deleted-state handling as top-level rows, applied to the HTML-formatted text.
            if (comment.getDeleted() == 0) {
                holder.containerInfo.setVisibility(View.VISIBLE);
                holder.containerReply.setVisibility(View.VISIBLE);
                holder.containerDelete.setVisibility(isOwner || comment.isMyComment() ? View.VISIBLE : View.GONE);

                holder.txtCommentMain.setTextAppearance(context, R.style.TextComment);
                holder.txtCommentMain.setText(Utils.displayHTML(result));
                holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                if (isOwner) {
                    holder.containerInfo.setVisibility(View.VISIBLE);
                    holder.containerReply.setVisibility(View.GONE);
                    holder.containerDelete.setVisibility(View.GONE);

                    holder.txtCommentMain.setText(Utils.displayHTML(result));
                    holder.txtCommentMain.setTextAppearance(context, R.style.TextComment);
                    holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    //comment deleted
                    holder.containerInfo.setVisibility(View.GONE);
                    holder.txtCommentMain.setTextAppearance(context, R.style.TextCommentDeleted);
                    holder.txtCommentMain.setText(getString(comment.getDeleted() == 1 ? R.string.komentar_dihapus : R.string.komenter_dihapus_admin));
                    holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // Replying to a reply still posts under the parent comment, but names this reply's
            // author.
            holder.txtReplay.setOnClickListener(v -> replayListener(commentParentId, comment.getUser().getId(), comment.getUser().getName()));

            holder.txtDelete.setOnClickListener(v -> deleteCommentListener(comment.getPostId()));

            holder.txtSeeReplayBranch.setOnClickListener(v -> {
                // The shown replies replace commentsDummy before the next page is requested at
                // startComment.
                commentsDummy.clear();
                commentsDummy.addAll(comments);
                presenter.loadComment(groupId, postId, commentParentId, startComment, 20, COMMENT_BRANCH);
            });

            // The "more replies" row appears only on the last reply, and only while more pages may
            // exist.
            if (lastPageComment) {
                holder.txtSeeReplayBranch.setVisibility(View.GONE);
            } else {
                if (position == getItemCount() - 1) {
                    holder.txtSeeReplayBranch.setVisibility(View.VISIBLE);
                } else {
                    holder.txtSeeReplayBranch.setVisibility(View.GONE);
                }
            }

            // Tapping the author's name opens that user's profile, or shows a toast for the
            // signed-in user.
            holder.txtName.setOnClickListener(v -> showProfile(comment.getUser().getId()));
        }

        @Override
        public int getItemCount() {
            return commentList.size();
        }

        /**
         * Same ids as the top-level holder, since both adapters inflate
         * item_comment_group_expandable.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.recycler)
            RecyclerView recycler;
            @BindView(R.id.txtCommentMain)
            TextView txtCommentMain;
            @BindView(R.id.txtTimeCreated)
            TextView txtTimeCreated;
            @BindView(R.id.txtReplay)
            TextView txtReplay;
            @BindView(R.id.txtName)
            TextView txtName;
            @BindView(R.id.txtSeeReplay)
            TextView txtSeeReplay;
            @BindView(R.id.imgProfile)
            CircleImageView imgProfile;
            @BindView(R.id.txtDelete)
            TextView txtDelete;
            @BindView(R.id.containerDelete)
            View containerDelete;
            @BindView(R.id.containerReply)
            LinearLayout containerReply;
            @BindView(R.id.containerInfo)
            LinearLayout containerInfo;
            @BindView(R.id.txtSeeReplayBranch)
            TextView txtSeeReplayBranch;

            private ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
