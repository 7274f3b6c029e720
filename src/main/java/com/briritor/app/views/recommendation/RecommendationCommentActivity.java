/*
 * Shows one recommendation post with its comment thread. The user can page through top-level
 * comments, open and page the replies under one comment at a time, post comments or replies, and
 * delete comments. Every load goes through the presenter with a type code and returns to
 * onLoadComment, which appends top-level pages itself and hands reply pages to
 * CommentAdapter.loadMore. The fields parent, start, startComment, replayFromComment and
 * lastPageComment are shared by the activity and both adapters and carry paging and reply state
 * from one call to the next. Posting needs a signed-in user, and a delete confirmation returns as
 * an EventBus event received only between onStart and onStop.
 */
package com.briritor.app.views.recommendation;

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

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.CommentRecommendation;
import com.briritor.app.data.Profile;
import com.briritor.app.data.Recommendation;
import com.briritor.app.data.bus.AuthenticationEvent;
import com.briritor.app.data.bus.CommentCountEvent;
import com.briritor.app.data.bus.FeedbackOnYesEvent;
import com.briritor.app.data.network.request.LoginRequest;
import com.briritor.app.data.network.request.RecommendationCommentPostRequest;
import com.briritor.app.data.preference.UserPreference;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.RecommendationCommentPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;
import com.briritor.app.views.dialogs.LoginDialog;
import com.briritor.app.views.dialogs.YesNoDialog;
import com.briritor.app.views.profile.ProfileActivity;
import com.briritor.app.views.profile.ProfileView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * As RecommendationCommentView it receives the presenter's load, post and delete results in the
 * on... callbacks. As OnLoginListener it receives the choices made in the login dialog that
 * postComment opens.
 */
public class RecommendationCommentActivity extends BaseActivity implements RecommendationCommentView, LoginDialog.OnLoginListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.imgPost)
    ImageView imgPost;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.txtDate)
    TextView txtDate;

    @BindView(R.id.txtTotalComment)
    TextView txtTotalComment;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.seeMore)
    LinearLayout seeMore;

    @BindView(R.id.editComment)
    EditText editComment;

    @BindView(R.id.txtNoComment)
    TextView txtNoComment;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private LoginDialog loginDialog;

    /**
     * Top-level rows. CommentAdapter holds this same list object, so it is always cleared and
     * appended in place and never reassigned.
     */
    private final List<CommentRecommendation> commentList = new ArrayList<>();
    /**
     * Copy of the reply rows taken when the "see more" link under a reply list is clicked. A
     * COMMENT_BRANCH page is appended after this copy so the earlier replies stay visible.
     */
    private final List<CommentRecommendation> commentsDummy = new ArrayList<>();

    private RecommendationCommentPresenter presenter;
    private CommentAdapter adapter;
    private String contentId;
    private Recommendation data;
    /**
     * Comment id targeted by the next reload; empty means top-level comments. onLoadComment resets
     * it to "" on every result, and postComment sets it to topComment for a reply.
     */
    private String parent = "";
    /**
     * Id of the top-level comment a pending reply belongs under, set by replayListener.
     */
    private String topComment;
    private final boolean isOwner = false;
    /**
     * Offset of the next top-level page; it grows by 20 after each full page.
     */
    private int start = 0;
    /**
     * Offset of the next reply page for the open reply list. seeReplayListener and a successful
     * reply post reset it to 0.
     */
    private int startComment = 0;
    private boolean isLastPage = false;
    /**
     * Set by replayListener and cleared at the end of postComment; while true, the reply form of
     * the request is built.
     */
    private boolean replayFromComment = false;
    /**
     * True while no further reply page is expected, which keeps the "see more" link under reply
     * rows hidden.
     */
    private boolean lastPageComment = true;

    /**
     * Type codes sent with loadComment and returned to onLoadComment. They choose the target of
     * the result: the top-level list, a fresh reply list, or a reply list extended by another
     * page.
     */
    private static final int COMMENT_MAIN = 0;
    private static final int COMMENT_PARENT = 1;
    private static final int COMMENT_BRANCH = 2;
    /**
     * Key given to the delete confirmation dialog and matched again in onFeedbackOnYesEvent.
     */
    private static final int COMMENT_DELETE = 200;

    /**
     * Comment waiting for delete confirmation, kept from deleteCommentListener until the yes event
     * arrives.
     */
    private String commentId;
    /**
     * Member id sent with a reply request, taken from the row whose reply control was tapped.
     */
    private String memberReplayed;

    /**
     * Receives login results. Only login success, login failure and Google sign-in success act
     * here, and each ends in loadLoginData or a toast.
     */
    private final ProfileView profileView = new ProfileView() {
        @Override
        public void showProgress() {

        }

        @Override
        public void dismissProgress() {

        }

        @Override
        public void onConnectionFailed() {

        }

        @Override
        public void onGetProfileSuccess(Profile user) {

        }

        @Override
        public void onFailedUpdate() {

        }

        @Override
        public void onSuccessUpdate(Profile user) {

        }

        @Override
        public void onRegisterSuccess(Profile user) {

        }

        @Override
        public void onRegisterFailed(String errorMsg) {

        }

        @Override
        public void onLoginSuccess(Profile user) {
            // Closes the loading dialog that onLoginEmail opened.
            loadingDialog.hideDialog();
            loadLoginData(user);
        }

        @Override
        public void onLoginFailed(String errorMsg) {
            loadingDialog.hideDialog();
            showToastLong(errorMsg);
        }

        @Override
        public void onForgotPassSuccess(String errorMsg) {

        }

        @Override
        public void onForgotPassFailed(String errorMsg) {

        }

        @Override
        public void onAuthAnonymSuccess(Profile user) {

        }

        @Override
        public void onAuthAnonymFailed(String errorMsg) {

        }

        @Override
        public void onAuthGoogleSuccess(Profile user) {
            loadLoginData(user);
        }

        @Override
        public void onAuthGoogleFailed(String errorMsg) {

        }
    };

    /**
     * Stores the signed-in user, announces the sign-in on the EventBus, then calls postComment
     * again so text typed before login is sent without another tap.
     */
    private void loadLoginData(Profile user) {
        setDataLogin(user, false);
        EventBus.getDefault().post(new AuthenticationEvent(AuthenticationEvent.SIGNIN, user));
        postComment();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_comment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(toolbar, view -> onBackPressed());
        setupLogin(profileView);
        // The presenter is attached before its first loadComment call so the results have a view
        // to reach.
        presenter = new RecommendationCommentPresenter(mContext);
        presenter.attachView(this);

        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            // The post arrives under "RECOMMEND_DATA"; its id keys every load, post and delete in
            // this screen.
            data = extras.getParcelable("RECOMMEND_DATA");
            contentId = data.getId();

            // First top-level page: parent is "", offset 0, up to 20 items.
            presenter.loadComment(contentId, parent, start, 20, COMMENT_MAIN);
        }
        adapter = new CommentAdapter(commentList);

        initRecyclerViewList(recycler);
        recycler.setAdapter(adapter);

        // The progress bar stays visible until onLoadComment or onLoadCommentFailed hides it.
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
        // Because registration lasts only until onStop, a delete confirmation is handled only
        // while the activity is started.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void setData() {
        // Shows the first image of the post with rounded corners. setData reads data, so it relies
        // on the extras having supplied it.
        Glide.with(this.getApplicationContext())
                .load(data.getImage().get(0))
                .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 10)))
                .into(imgPost);

        txtTitle.setText(data.getTitle());

        String createdDate = Utils.dfMasehiDialog.format(data.getCreatedAt());
        txtDate.setText(createdDate);
        txtTotalComment.setText("");
    }

    @Override
    public void onLoadCommentFailed(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        showToast(getString(R.string.failed_to_create_comment));
    }

    /**
     * Routes a page of comments by its type code. Example: a first top-level page of 20 is
     * appended, start moves 0→20 and the see-more row shows. A following page of 7 is appended
     * too, but since 7 < 20 isLastPage turns true and the row hides.
     */
    @Override
    public void onLoadComment(List<CommentRecommendation> data, int typeComment) {
        parent = "";
        if (null != data && data.size() > 0) {
            txtNoComment.setVisibility(View.GONE);
            if (typeComment == COMMENT_MAIN) {
                commentList.addAll(data);
                adapter.notifyDataSetChanged();
                txtTotalComment.setText(data.size() + " Komentar");

                if (data.size() < 20) {
                    isLastPage = true;
                    seeMore.setVisibility(View.GONE);
                } else {
                    start = start + 20;
                    seeMore.setVisibility(View.VISIBLE);
                }
            } else if (typeComment == COMMENT_PARENT || typeComment == COMMENT_BRANCH) {
                // Reply pages go to the adapter, which fills the nested list of the row opened
                // last.
                adapter.loadMore(data, typeComment);
            }
        } else {
            // An empty result shows "no comments" only while the top-level list is empty; an empty
            // reply page or a later top-level page leaves the rows unchanged.
            if (typeComment == COMMENT_MAIN && commentList.isEmpty()) {
                txtNoComment.setVisibility(View.VISIBLE);
            } else {
                txtNoComment.setVisibility(View.GONE);
            }
        }
        // The progress bar is hidden whatever the result.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPostCommentFailed(String errorMsg) {
        showToast(getString(R.string.failed_to_create_comment));
    }

    /**
     * Posts a sticky CommentCountEvent(1), so subscribers that register later still receive it. A
     * reply reloads the first reply page for parent, which postComment set to the top comment id.
     * A top-level comment empties the list and rebuilds it from offset 0.
     */
    @Override
    public void onPostCommentSuccess(boolean reply) {
        progressBar.setVisibility(View.VISIBLE);
        EventBus.getDefault().postSticky(new CommentCountEvent(1));

        if (reply) {
            startComment = 0;
            presenter.loadComment(contentId, parent, 0, 20, COMMENT_PARENT);
        } else {
            commentList.clear();
            start = 0;
            isLastPage = false;
            presenter.loadComment(contentId, parent, start, 20, COMMENT_MAIN);
        }
    }

    /**
     * Rebuilds the top-level list from its first page. The reload uses parent as it stands, and
     * onLoadComment resets that field after each result.
     */
    @Override
    public void onDeleteSuccess() {
        commentList.clear();
        start = 0;
        isLastPage = false;
        progressBar.setVisibility(View.VISIBLE);
        presenter.loadComment(contentId, parent, start, 20, COMMENT_MAIN);
    }

    @Override
    public void onDeleteFailed(String errorMsg) {
        showToast(getString(R.string.error_invalid_response));
    }

    /**
     * Once a short page has set isLastPage, taps do nothing; otherwise the next 20 are requested
     * from start.
     */
    @OnClick(R.id.seeMore)
    public void seeMoreListener() {
        if (!isLastPage) {
            progressBar.setVisibility(View.VISIBLE);
            presenter.loadComment(contentId, parent, start, 20, COMMENT_MAIN);
        }
    }

    /**
     * Sends the typed text as a top-level comment, or as a reply when replayListener ran before.
     */
    @OnClick(R.id.imgPost)
    public void postComment() {
        // Anonymous users get the login dialog, created once and reused. The method returns before
        // replayFromComment is cleared, so a pending reply survives until loadLoginData or
        // onLoginAfterRegister calls this method again.
        if (UserPreference.isAnonym(this)) {
            if (null == loginDialog) {
                loginDialog = new LoginDialog();
                loginDialog.setListener(this);
            }
            loginDialog.show(getBaseFragmentManager(), LoginDialog.class.getCanonicalName());
            showToast(getString(R.string.error_need_login));
            return;
        }
        String comment = editComment.getText().toString();
        // Whitespace-only text is refused with a toast; accepted text is sent untrimmed.
        if (comment.trim().length() > 0) {
            RecommendationCommentPostRequest postRequest;
            if (replayFromComment) {
                postRequest = new RecommendationCommentPostRequest(topComment, memberReplayed, comment);
            } else {
                postRequest = new RecommendationCommentPostRequest(comment);
            }
            // Set before the request so onPostCommentSuccess reloads the right reply list.
            parent = replayFromComment ? topComment : "";
            presenter.postComment(contentId, postRequest, replayFromComment);
            // The box is cleared as soon as the request is handed to the presenter, before its
            // result arrives.
            editComment.setText("");
            hideKeyboard(this);
        } else {
            showToast(getString(R.string.invalid_comment_post));
        }
        // Both the sent and the refused case reach this line, so after a signed-in attempt the
        // next comment is top-level unless replayListener runs again.
        replayFromComment = false;
    }

    @Subscribe
    public void onFeedbackOnYesEvent(FeedbackOnYesEvent event) {
        // Yes events from dialogs with other keys are ignored.
        if (event.getKey() == COMMENT_DELETE) {
            presenter.deleteComment(contentId, commentId);
        }
    }

    /**
     * Stores the id and asks for confirmation; the delete request is sent only from
     * onFeedbackOnYesEvent.
     */
    public void deleteCommentListener(String commentId) {
        this.commentId = commentId;
        YesNoDialog.newInstance(COMMENT_DELETE, null, getString(R.string.confirm_delete_comment))
                .show(getBaseFragmentManager(), "YesNoDialog");
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Prepares a reply: it keeps the target ids, prefills the box with the name and a space, and
     * puts the cursor after them. The sent message therefore begins with that name, followed by
     * whatever the user types.
     */
    public void replayListener(String commentParentId, String memberId, String name) {
        topComment = commentParentId;
        memberReplayed = memberId;
        replayFromComment = true;
        editComment.getText().clear();
        editComment.setText(name + " ");
        editComment.setSelection(editComment.getText().length());
        editComment.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the box that just took focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Adapter for top-level rows. It also owns the state of the one reply list open at a time: a
     * shared list of reply rows, a CommentReplayAdapter, and the nested list and link of the row
     * opened last.
     */
    public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
        private final List<CommentRecommendation> commentList;
        /**
         * Shared by every reply adapter this class creates, so opening another row's replies
         * refills it once that load returns.
         */
        private final List<CommentRecommendation> commentReplayList = new ArrayList<>();
        private Context context;
        private CommentReplayAdapter adapter;
        /**
         * seeReplayListener sets this flag; until then, COMMENT_PARENT results are dropped.
         */
        private boolean openReplay = false;
        /**
         * Views of the row last opened by seeReplayListener. loadMore shows this nested list and
         * hides this link.
         */
        private RecyclerView recyclerDummy;
        private TextView txtSeeReplayDummy;

        private CommentAdapter(List<CommentRecommendation> commentList) {
            this.commentList = commentList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            // The context is kept for onBindViewHolder, which uses it to format times, read
            // strings and load images.
            context = parent.getContext();
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group_expandable, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows are bound from the shared top-level list, so positions follow its append order.
            CommentRecommendation data = commentList.get(position);

            String createTime = Utils.formatTimesAgo(context, data.getCreatedAt());
            String name = data.getUser().getName();


            holder.txtName.setText(name);
            holder.txtTimeCreated.setText(createTime);

            // Rows with replies show a link carrying the count. The nested list is hidden on every
            // bind, so it shows again only after a reply load for this row.
            if (data.getReply() > 0) {
                holder.recycler.setVisibility(View.GONE);
                holder.txtSeeReplay.setVisibility(View.VISIBLE);

                holder.txtSeeReplay.setText(context.getString(R.string.lihat_balasan_komentar, data.getReply()));
                holder.txtSeeReplay.setOnClickListener(v -> seeReplayListener(holder, data.getPostId()));
            } else {
                holder.txtSeeReplay.setVisibility(View.GONE);
                holder.recycler.setVisibility(View.GONE);
                holder.txtSeeReplay.setVisibility(View.GONE);
            }

            // getDeleted() of 0 shows the full row, with the delete control only on the user's own
            // comments. Any other value hides the info container and shows one of two resource
            // texts, with 1 choosing the first.
            if (data.getDeleted() == 0) {
                holder.containerInfo.setVisibility(View.VISIBLE);
                holder.containerReply.setVisibility(View.VISIBLE);
                holder.containerDelete.setVisibility(data.isMyComment() ? View.VISIBLE : View.GONE);

                holder.txtCommentMain.setTextAppearance(context, R.style.TextComment);
                holder.txtCommentMain.setText(data.getMessage());
                // The strike-through flag is cleared in both branches because a recycled holder
                // reuses the same TextView.
                holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                holder.containerInfo.setVisibility(View.GONE);
                holder.txtCommentMain.setTextAppearance(context, R.style.TextCommentDeleted);
                holder.txtCommentMain.setText(getString(data.getDeleted() == 1 ? R.string.komentar_dihapus : R.string.komenter_dihapus_admin));
                holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            // The reply control first opens this row's replies, then targets the reply box at this
            // top-level comment.
            holder.txtReplay.setOnClickListener(v -> {
                seeReplayListener(holder, data.getPostId());
                replayListener(data.getPostId(), data.getUser().getId(), data.getUser().getName());
            });

            // onDeleteSuccess empties the top-level list and refills it from offset 0.
            holder.txtDelete.setOnClickListener(v -> {
                deleteCommentListener(data.getPostId());
            });

            Glide.with(context)
                    .load(data.getUser().getPhoto())
                    .into(holder.imgProfile);

            holder.txtName.setOnClickListener(v -> showProfile(data.getUser().getId()));
        }

        /**
         * Creates a new reply adapter over the shared list for commentId, records this row's
         * views, then asks for the first 20 replies. The nested list appears only when loadMore
         * receives a non-empty page; an empty one leaves the link in place.
         */
        private void seeReplayListener(ViewHolder holder, String commentId) {
            openReplay = true;
            startComment = 0;

            adapter = new CommentReplayAdapter(commentReplayList, commentId);
            recyclerDummy = holder.recycler;
            txtSeeReplayDummy = holder.txtSeeReplay;

            holder.recycler.setAdapter(adapter);
            initRecyclerViewList(holder.recycler);
            presenter.loadComment(contentId, commentId, 0, 20, COMMENT_PARENT);
        }

        @Override
        public int getItemCount() {
            return commentList.size();
        }

        /**
         * Null or empty data changes nothing. COMMENT_PARENT replaces the reply rows with the
         * page, and COMMENT_BRANCH rebuilds them as the saved copy plus the page. Example: a copy
         * of 20 plus a page of 5 gives 25 rows, and since 5 < 20 lastPageComment turns true, which
         * hides the link.
         */
        private void loadMore(List<CommentRecommendation> data, int type) {
            if (null != data && data.size() > 0) {
                if (type == COMMENT_PARENT) {
                    if (openReplay) {
                        commentReplayList.clear();
                        commentReplayList.addAll(data);
                        adapter.notifyDataSetChanged();

                        // A full page of 20 moves startComment 0→20 and keeps the "see more" link
                        // on the last reply row.
                        if (data.size() < 20) {
                            lastPageComment = true;
                        } else {
                            startComment = startComment + 20;
                            lastPageComment = false;
                        }
                        recyclerDummy.setVisibility(View.VISIBLE);
                        txtSeeReplayDummy.setVisibility(View.GONE);
                    }
                } else if (type == COMMENT_BRANCH) {
                    commentReplayList.clear();
                    commentReplayList.addAll(commentsDummy);
                    commentReplayList.addAll(data);
                    adapter.notifyDataSetChanged();

                    if (data.size() < 20) {
                        lastPageComment = true;
                    } else {
                        startComment = startComment + 20;
                        lastPageComment = false;
                    }
                    recyclerDummy.setVisibility(View.VISIBLE);
                    txtSeeReplayDummy.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Views of a top-level row, bound by id when the holder is created.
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
     * Adapter for the reply rows under the top-level comment commentParentId. Each reply action
     * and each further page request from these rows targets that id.
     */
    public class CommentReplayAdapter extends RecyclerView.Adapter<CommentReplayAdapter.ViewHolder> {
        private final List<CommentRecommendation> commentList;
        private final String commentParentId;

        private Context context;

        private CommentReplayAdapter(List<CommentRecommendation> commentList, String commentParentId) {
            this.commentList = commentList;
            this.commentParentId = commentParentId;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            context = parent.getContext();
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_group_expandable, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CommentRecommendation data = commentList.get(position);

            // Copy of the rows at bind time, saved to commentsDummy if this row's link is clicked.
            List<CommentRecommendation> List = new ArrayList<>(commentList);

            String createTime = Utils.formatTimesAgo(context, data.getCreatedAt());
            // Reply rows never open a nested list of their own.
            holder.recycler.setVisibility(View.GONE);
            holder.txtSeeReplay.setVisibility(View.GONE);

            String commentMessage = data.getMessage();

            // Bolds the author name from getMember. If the message starts with the name, that
            // first match is wrapped; otherwise the name is prefixed with no space. For example,
            // "Ali thanks" becomes "<b>Ali</b> thanks", while "thanks" becomes "<b>Ali</b>thanks".
            // The name is matched literally.
            if (commentMessage.startsWith(data.getMember().getName())) {
                commentMessage = "<b>" + data.getMember().getName() + "</b>" + commentMessage.substring(data.getMember().getName().length());
            } else {
                commentMessage = "<b>" + data.getMember().getName() + "</b>" + commentMessage;
            }

            // Same deleted-state rules as top-level rows; the row text here carries the bold name
            // markup.
            if (data.getDeleted() == 0) {
                holder.containerInfo.setVisibility(View.VISIBLE);
                holder.containerReply.setVisibility(View.VISIBLE);
                holder.containerDelete.setVisibility(data.isMyComment() ? View.VISIBLE : View.GONE);

                holder.txtCommentMain.setTextAppearance(context, R.style.TextComment);
                // Rendered through Utils.displayHTML so the bold tags added above affect the text.
                holder.txtCommentMain.setText(Utils.displayHTML(commentMessage));
                holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            } else {
                holder.containerInfo.setVisibility(View.GONE);
                holder.txtCommentMain.setTextAppearance(context, R.style.TextCommentDeleted);
                holder.txtCommentMain.setText(getString(data.getDeleted() == 1 ? R.string.komentar_dihapus : R.string.komenter_dihapus_admin));
                holder.txtCommentMain.setPaintFlags(holder.txtCommentMain.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }

            Glide.with(context)
                    .load(data.getUser().getPhoto())
                    .into(holder.imgProfile);

            holder.txtName.setText(data.getUser().getName());
            holder.txtTimeCreated.setText(createTime);
            // Replying to a reply still targets the top-level comment, with this reply's author as
            // the member replied to.
            holder.txtReplay.setOnClickListener(v -> replayListener(commentParentId, data.getUser().getId(), data.getUser().getName()));

            holder.txtDelete.setOnClickListener(v -> deleteCommentListener(data.getPostId()));

            // Saves the current rows, then requests the page at startComment; loadMore appends it
            // after the saved rows.
            holder.txtSeeReplayBranch.setOnClickListener(v -> {
                commentsDummy.clear();
                commentsDummy.addAll(List);
                presenter.loadComment(contentId, commentParentId, startComment, 20, COMMENT_BRANCH);
            });

            // The link shows only on the last row, and only while another page may exist.
            if (lastPageComment) {
                holder.txtSeeReplayBranch.setVisibility(View.GONE);
            } else {
                if (position == getItemCount() - 1) {
                    holder.txtSeeReplayBranch.setVisibility(View.VISIBLE);
                } else {
                    holder.txtSeeReplayBranch.setVisibility(View.GONE);
                }
            }

            holder.txtName.setOnClickListener(v -> showProfile(data.getUser().getId()));
        }

        @Override
        public int getItemCount() {
            return commentList.size();
        }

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
     * Opens another user's profile, passing the id as "user_id" and EXTRA_ADMIN as false. Tapping
     * one's own name shows a toast instead.
     */
    private void showProfile(String userId) {
        if (!UserPreference.getUserId(this).equals(userId)) {
            Intent intent = new Intent(this, ProfileActivity.class);
            intent.putExtra("user_id", userId);
            intent.putExtra("EXTRA_ADMIN", false);
            startActivity(intent);
        } else {
            showToastLong(getString(R.string.this_is_you));
        }
    }

    /**
     * Opens a loading dialog, which profileView's login callbacks close, then sends the email
     * login.
     */
    @Override
    public void onLoginEmail(LoginRequest loginRequest) {
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
        loadingDialog.showDialog();
        loginPresenter.authLogin(loginRequest);
    }

    @Override
    public void onLoginGoogle() {
        loginGoogle();
    }

    @Override
    public void onLoginLater() {

    }

    /**
     * After registration, postComment is tried again; it sends the pending text if the user is no
     * longer anonymous.
     */
    @Override
    public void onLoginAfterRegister() {
        postComment();
    }
}
