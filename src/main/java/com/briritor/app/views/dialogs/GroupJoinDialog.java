/*
 * Shows a join prompt whose join button calls onJoin on the hosting context and then closes the
 * dialog; the close image only closes it. The listener is taken in onAttach only when the context
 * implements JoinListener; otherwise joining just dismisses with no callback.
 */
package com.briritor.app.views.dialogs;

import android.content.Context;

import butterknife.OnClick;

import com.briritor.app.R;
import com.briritor.app.base.BaseDialogFragment;

public class GroupJoinDialog extends BaseDialogFragment {

    private JoinListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof JoinListener){
            listener = (JoinListener) context;
        }
    }

    @OnClick(R.id.btnJoin)
    public void joinListener(){
        if (listener != null){
            listener.onJoin();
        }
        getDialog().dismiss();
    }

    @OnClick(R.id.imgClose)
    void closeListener(){
        getDialog().dismiss();
    }

    @Override
    protected int getResourceLayout() {
        return R.layout.fragment_group_join_dialog;
    }

    public interface JoinListener{
        void onJoin();
    }
}
