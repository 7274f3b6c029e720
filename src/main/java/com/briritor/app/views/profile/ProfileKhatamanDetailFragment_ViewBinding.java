/*
 * Binds the recycler view of ProfileKhatamanDetailFragment from a layout root and clears it again
 * on unbind.
 */
package com.briritor.app.views.profile;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class ProfileKhatamanDetailFragment_ViewBinding implements Unbinder {
  private ProfileKhatamanDetailFragment target;

  public ProfileKhatamanDetailFragment_ViewBinding(ProfileKhatamanDetailFragment target,
      View source) {
    this.target = target;

    // Throws an exception if mRecycler is missing or is not a RecyclerView.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileKhatamanDetailFragment target = this.target;
    // A second unbind finds no target and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
