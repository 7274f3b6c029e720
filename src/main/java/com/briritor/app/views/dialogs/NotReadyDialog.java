/*
 * A dialog fragment whose only own code names the layout resource that BaseDialogFragment
 * displays.
 */
package com.briritor.app.views.dialogs;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

public class NotReadyDialog extends BaseDialogFragment {
  public NotReadyDialog() {
  }

  @Override
  protected int getResourceLayout() {
    return R.layout.not_ready_dialog;
  }
}
