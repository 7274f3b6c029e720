/*
 * Binds the search dialog's views and handlers. The constructor looks up each required view by id
 * and assigns editSearch, tabLayout and viewPager. It forwards every text change in the search
 * field to searchOnChangeListener and routes close clicks through a debouncing listener to
 * clearListener. unbind undoes all of this and throws if it is called twice.
 */
package com.briritor.app.views.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briritor.app.R;

public class SearchQuranSurahDialog_ViewBinding implements Unbinder {
  private SearchQuranSurahDialog target;

  /**
   * The search field is kept so unbind can remove the exact watcher that was added.
   */
  private View view7f0a0265;

  private TextWatcher view7f0a0265TextWatcher;

  private View view7f0a00b8;

  public SearchQuranSurahDialog_ViewBinding(SearchQuranSurahDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edit_search, "field 'editSearch' and method 'searchOnChangeListener'");
    target.editSearch = Utils.castView(view, R.id.edit_search, "field 'editSearch'", EditText.class);
    view7f0a0265 = view;
    // Only onTextChanged forwards to the dialog; the before and after callbacks do nothing.
    view7f0a0265TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.searchOnChangeListener(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a0265TextWatcher);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btnClose, "method 'clearListener'");
    view7f0a00b8 = view;
    // Debouncing drops clicks that arrive too close together, so a double tap does not call
    // clearListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchQuranSurahDialog target = this.target;
    // target is set to null on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    ((TextView) view7f0a0265).removeTextChangedListener(view7f0a0265TextWatcher);
    view7f0a0265TextWatcher = null;
    view7f0a0265 = null;
    view7f0a00b8.setOnClickListener(null);
    view7f0a00b8 = null;
  }
}
