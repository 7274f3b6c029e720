/*
 * Shows one tab of greeting cards in a grid and pages through them by tag, MAX_DATA cards at a
 * time. newInstance stores the tag in the arguments; onCreate reads it and attaches a
 * GreetingCardPresenter, and onDestroy detaches it. onCreateView sets up the list and adapter,
 * requests the first page, and adds a scroll listener that requests the next page when the end of
 * the list is visible. The presenter answers through onLoadByTag or onLoadFailed. Both clear
 * isLoading, and start, isLoading and isLastPage together form the paging state.
 */
package com.briritor.app.views.greeting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.briritor.app.R;
import com.briritor.app.base.BaseFragment;
import com.briritor.app.data.network.CardDetail;
import com.briritor.app.data.network.GreetingCard;
import com.briritor.app.helper.Utils;
import com.briritor.app.presenters.GreetingCardPresenter;
import com.briritor.app.views.adapters.GreetingGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class GreetingTabFragment extends BaseFragment implements GreetingCardView {
  private static final String TAG = "tag";
  /**
   * Page size: a reply with fewer cards than this marks the last page.
   */
  private static final int MAX_DATA = 20;
  private List<GreetingCard> cardList = new ArrayList<>();
  private GreetingGridAdapter adapter;
  private GreetingCardPresenter presenter;
  /**
   * Offset of the next page to request; it advances only after a full page arrives.
   */
  private int start = 0;
  private int limit = MAX_DATA;
  private boolean isLastPage = false;
  /**
   * True while a request is outstanding, so scrolling cannot send a second request for the same
   * offset.
   */
  private boolean isLoading = false;
  private String tag;

  @BindView(R.id.mRecycler)
  RecyclerView mRecycler;

  /**
   * onCreateView calls equalsIgnoreCase on tag, so this fragment needs the tag argument that this
   * factory puts in.
   */
  public static GreetingTabFragment newInstance(String tag) {
    Bundle args = new Bundle();
    args.putString(TAG, tag);
    GreetingTabFragment fragment = new GreetingTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detachView();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      tag = getArguments().getString(TAG);
    }
    presenter = new GreetingCardPresenter(getActivity());
    presenter.attachView(this);

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // The scroll listener casts the layout manager to GridLayoutManager, so the manager set here
    // has to be one.
    Utils.initListGrid(mRecycler, getActivity(), 2, 10);
    adapter = new GreetingGridAdapter(cardList);
    mRecycler.setAdapter(adapter);

    // A tag of "semua", in any letter case, is sent to the presenter as an empty string.
    if (tag.equalsIgnoreCase("semua")) {
      tag = "";
    }

    mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int visibleItemCount, totalItemCount, pastVisiblesItems;
        visibleItemCount = mRecycler.getLayoutManager().getChildCount();
        totalItemCount = mRecycler.getLayoutManager().getItemCount();
        pastVisiblesItems = ((GridLayoutManager) mRecycler.getLayoutManager()).findFirstVisibleItemPosition();

        if (isLoading) {
          return;
        }
        // load the next page once the last item comes into view
        if (!isLoading && !isLastPage) {
          // For example, 6 visible children starting at position 14 give 6 + 14 = 20, which
          // reaches a total of 20 items, so the page at start is requested.
          if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
            isLoading = true;
            presenter.getListBytag(tag, start, limit);
          }
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }
    });

    // The next page is requested here unless paging has ended. Setting isLoading first stops scroll
    // callbacks during the initial layout from requesting it again.
    if (!isLastPage) {
      isLoading = true;
      presenter.getListBytag(tag, start, limit);
    }

    return view;
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.fragment_greeting_tab;
  }

  @Override
  public void onLoadByTag(List<GreetingCard> greetingCardList) {
    isLoading = false;
    // A null or short reply ends paging, while a full one moves start on: 20 cards from start 0
    // make start 20, but 7 cards set isLastPage and leave start unchanged.
    if (greetingCardList == null || greetingCardList.size() < MAX_DATA) {
      isLastPage = true;
    } else {
      start += MAX_DATA;
    }

    if (greetingCardList != null) {
      cardList.addAll(greetingCardList);
      // New cards are appended to the same list the adapter was given, and then the whole grid is
      // refreshed.
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The remaining GreetingCardView callbacks do nothing in this fragment.
   */
  @Override
  public void onLoadTag(List<String> tagList) {

  }

  @Override
  public void onLoadCard(CardDetail greetingCard) {

  }

  @Override
  public void onProgress(String filename, int progress) {

  }

  @Override
  public void onFailDownload(String filename) {

  }

  @Override
  public void onCompleteDownload(String filename, int type) {

  }

  @Override
  public void onLoadFailed(String message) {
    // A failed page may be asked for again on the next scroll.
    isLoading = false;
  }
}
