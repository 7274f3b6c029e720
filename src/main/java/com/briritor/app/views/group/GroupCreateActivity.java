/*
 * Takes a group name and a private flag, checks the name locally, and asks
 * GroupSearchUserPresenter to create the group while a loading dialog shows. The presenter answers
 * through the GroupSearchUserView callbacks, and only the post pair is used here. On success the
 * new group is announced on the event bus, its details are handed to the invite screen, and this
 * screen closes.
 */
package com.briritor.app.views.group;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.Groups;
import com.briritor.app.data.bus.GroupEvent;
import com.briritor.app.data.network.GroupSearchUserResponse;
import com.briritor.app.data.network.request.GroupCreateRequest;
import com.briritor.app.presenters.GroupSearchUserPresenter;
import com.briritor.app.views.dialogs.LoadingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Creates a group from a name and a private switch, then goes on to GroupInviteActivity for the
 * new group with "after_creating" set, so the user can invite friends or skip to the group.
 */
public class GroupCreateActivity extends BaseActivity implements GroupSearchUserView {
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.switchPrivate)
    Switch switchPrivate;

    /**
     * Attached in onCreate and detached in onDestroy; the Next button goes through it.
     */
    private GroupSearchUserPresenter presenter;

    /**
     * A name counts once trimmed, and needs 3 to 50 characters.
     */
    public static boolean isValidGroupName(String name) {
        // A null name returns false rather than throwing. "  ab " trims to 2 characters and fails;
        // 50 characters pass and 51 fail.
        return name != null && name.trim().length() >= 3 && name.trim().length() <= 50;
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.activity_group_create;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(mToolbar, v -> finish());

        presenter = new GroupSearchUserPresenter(mContext);
        presenter.attachView(this);
        // Shown while the create request runs; both result callbacks hide it.
        loadingDialog = new LoadingDialog(this, getString(R.string.sending));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btnNext)
    public void createListener() {
        // Trimmed here as well, so the request carries the name without outer spaces.
        String name = edtName.getText().toString().trim();
        if (isValidGroupName(name)) {
            loadingDialog.showDialog();
            // Sends an empty list of users; inviting happens on GroupInviteActivity after the
            // group exists.
            presenter.postGroupCreate(new GroupCreateRequest(name, new ArrayList<>(), switchPrivate.isChecked()));
        } else {
            // An invalid name sends nothing and leaves the error on the field.
            edtName.setError(getString(R.string.error_group_name_invalid));
        }
    }

    @Override
    public void onPostSuccess(Groups group) {
        loadingDialog.hideDialog();
        // Type 1 makes the group lists reload, so the new group shows in "my groups".
        EventBus.getDefault().postSticky(new GroupEvent(GroupEvent.CREATE));

        // Every extra for the invite screen comes from the server's reply, not from the form.
        Intent intent = new Intent(this, GroupInviteActivity.class);
        intent.putExtra(GroupInviteActivity.EXTRA_ID, group.getId());
        intent.putExtra(GroupInviteActivity.EXTRA_NAME, group.getName());
        intent.putExtra(GroupInviteActivity.EXTRA_TOTAL_MEMBER, group.getTotalMember());
        intent.putExtra(GroupInviteActivity.EXTRA_MAX_MEMBER, group.getMaxMember());
        intent.putExtra(GroupInviteActivity.EXTRA_SHARE_LINK, group.getShareLink());
        intent.putExtra(GroupInviteActivity.EXTRA_CREATING, true);
        startActivity(intent);
        // Finishing takes the form off the back stack, so going back from the invite screen does
        // not return to it.
        finish();
    }

    @Override
    public void onPostFailed(String message) {
        loadingDialog.hideDialog();
        // The server's message is dropped in favour of a fixed text.
        showToastLong(getString(R.string.failed_to_create_group));
    }

    /**
     * The search, link and invite callbacks have no use on this screen and stay empty.
     */
    @Override
    public void onLoadSuccess(GroupSearchUserResponse response) {
    }

    @Override
    public void onLoadFailed(String message) {
    }

    @Override
    public void onUpdateLinkSuccess(Groups groupResponse) {
    }

    @Override
    public void onUpdateLinkFailed(String msg) {
    }

    @Override
    public void onInviteSuccess(String msg) {
    }

    @Override
    public void onInviteFailed(String msg) {
    }
}
