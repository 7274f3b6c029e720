/*
 * Shows a vertical list of group posts and a horizontal row of tags, with a toolbar whose
 * navigation button closes the screen. onCreate uses the bound views right after super.onCreate,
 * so they must be bound by then. The post list starts empty, and nothing in this class adds to it.
 */
package com.briritor.app.views.group;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseActivity;
import com.briritor.app.data.GroupPost;
import com.briritor.app.views.adapters.GroupInfoAdapter;
import com.briritor.app.views.adapters.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class GroupInformationListActivity extends BaseActivity {

  /**
   * Passed to GroupInfoAdapter as the type of the list it shows.
   */
  public static final String TYPE_DAILY = "daily";

  @BindView(R.id.recyclerDailyInspiration)
  RecyclerView recyclerDaily;
  @BindView(R.id.recyclerTag)
  RecyclerView recyclerTag;
  @BindView(R.id.mToolbar)
  Toolbar mToolbar;

  private GroupInfoAdapter infoDailyAdapter;
  private TagAdapter tagAdapter;

  @Override
  protected int getResourceLayout() {
    return R.layout.activity_group_information;
  }

  /**
   * Given to infoDailyAdapter in onCreate; it stays empty unless other code fills it.
   */
  private List<GroupPost> groupPostList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mToolbar.setNavigationOnClickListener(view -> finish());
    setupToolbar(mToolbar);
    infoDailyAdapter = new GroupInfoAdapter(TYPE_DAILY, groupPostList);
    tagAdapter = new TagAdapter();
    // The posts list uses the inherited initRecyclerViewList, and the tags row uses
    // initHorizontalView below.
    initRecyclerViewList(recyclerDaily);
    initHorizontalView(recyclerTag);
    recyclerDaily.setAdapter(infoDailyAdapter);
    recyclerTag.setAdapter(tagAdapter);
  }

  private void initHorizontalView(RecyclerView list) {
    list.setHasFixedSize(true);
    list.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
        LinearLayoutManager.HORIZONTAL, false));
    // With nested scrolling off, scrolling this row does not pass scroll gestures to an enclosing
    // scrolling parent.
    list.setNestedScrollingEnabled(false);
  }
}
