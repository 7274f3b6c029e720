/*
 * Binds the greeting detail screen's views to a GreetingDetailActivity. The constructor looks up
 * each view by resource id in source, stores it in the activity's matching field, and hooks click,
 * touch and text-change events to activity methods. Each view that gets a listener is also kept in
 * a private field, along with the two TextWatchers, so unbind can later detach exactly those
 * listeners. unbind nulls the activity fields and the kept views. It may run once only; a second
 * call throws because target is already null.
 */
package com.briritor.app.views.greeting;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.briritor.app.R;

public class GreetingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private GreetingDetailActivity target;

  /**
   * The view fields below are held only so unbind can remove the listeners set on them; the paired
   * TextWatcher fields keep the exact watcher instances, because removeTextChangedListener needs
   * the same object that was added.
   */
  private View view7f0a027a;

  private TextWatcher view7f0a027aTextWatcher;

  private View view7f0a027c;

  private TextWatcher view7f0a027cTextWatcher;

  private View view7f0a0334;

  private View view7f0a0335;

  private View view7f0a0341;

  private View view7f0a010d;

  private View view7f0a00aa;

  private View view7f0a00e8;

  private View view7f0a0106;

  private View view7f0a0104;

  private View view7f0a00cc;

  private View view7f0a00b3;

  public GreetingDetailActivity_ViewBinding(GreetingDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GreetingDetailActivity_ViewBinding(final GreetingDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent from source or the
    // view has the wrong type, so a layout lacking any of these ids fails here rather than leaving
    // a null field.
    target.rootView = Utils.findRequiredView(source, R.id.rootView, "field 'rootView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", Toolbar.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The view is found once as a plain View, then cast for the field; the same object then gets
    // the click listener and the watcher, so all three refer to one widget.
    view = Utils.findRequiredView(source, R.id.edtName, "field 'edtName', method 'editListener', and method 'textChanged'");
    target.edtName = Utils.castView(view, R.id.edtName, "field 'edtName'", EditText.class);
    view7f0a027a = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's handling
    // has finished, so a quick double tap does not run editListener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editListener(p0);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks are empty, so textChanged
    // sees the text as it stands after each edit.
    view7f0a027aTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // textChanged receives only the Editable, not the view, and edtNote's watcher calls the
        // same method.
        target.textChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a027aTextWatcher);
    // edtNote is wired exactly like edtName, with its own watcher instance kept for removal.
    view = Utils.findRequiredView(source, R.id.edtNote, "field 'edtNote', method 'editListener', and method 'textChanged'");
    target.edtNote = Utils.castView(view, R.id.edtNote, "field 'edtNote'", EditText.class);
    view7f0a027c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editListener(p0);
      }
    });
    view7f0a027cTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.textChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a027cTextWatcher);
    target.containerNote = Utils.findRequiredViewAsType(source, R.id.containerNote, "field 'containerNote'", LinearLayout.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", TextView.class);
    // Both cancel icons call cancelListener, and the clicked view passed in is the only thing that
    // distinguishes them here.
    view = Utils.findRequiredView(source, R.id.imgCancelName, "field 'imgCancelName' and method 'cancelListener'");
    target.imgCancelName = Utils.castView(view, R.id.imgCancelName, "field 'imgCancelName'", ImageView.class);
    view7f0a0334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCancelNote, "field 'imgCancelNote' and method 'cancelListener'");
    target.imgCancelNote = Utils.castView(view, R.id.imgCancelNote, "field 'imgCancelNote'", ImageView.class);
    view7f0a0335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelListener(p0);
      }
    });
    target.imgContent = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'imgContent'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnShare, "field 'btnShare' and method 'shareListener'");
    target.btnShare = Utils.castView(view, R.id.btnShare, "field 'btnShare'", Button.class);
    view7f0a010d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // shareListener takes no argument, unlike the other click handlers in this binding.
        target.shareListener();
      }
    });
    target.cardNotes = Utils.findRequiredViewAsType(source, R.id.cardNotes, "field 'cardNotes'", CardView.class);
    view = Utils.findRequiredView(source, R.id.imgBackground, "field 'imgBackground' and method 'touchImage'");
    target.imgBackground = Utils.castView(view, R.id.imgBackground, "field 'imgBackground'", PhotoView.class);
    view7f0a0341 = view;
    // A touch listener rather than a click listener: touchImage's boolean goes straight back to
    // the framework, so returning true consumes the touch on imgBackground.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchImage(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddImage, "field 'btnAddImage' and method 'addImage'");
    target.btnAddImage = Utils.castView(view, R.id.btnAddImage, "field 'btnAddImage'", ImageView.class);
    view7f0a00aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImage(p0);
      }
    });
    // containerControl is bound as a plain View and gets no listener, so it has no kept field and
    // nothing to clear besides the activity field.
    target.containerControl = Utils.findRequiredView(source, R.id.containerControl, "field 'containerControl'");
    // btnMove, btnScale, btnRotate, btnFlip and btnChange each forward the clicked view to their
    // own image method on the activity.
    view = Utils.findRequiredView(source, R.id.btnMove, "field 'btnMove' and method 'moveImage'");
    target.btnMove = Utils.castView(view, R.id.btnMove, "field 'btnMove'", ImageView.class);
    view7f0a00e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moveImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnScale, "field 'btnScale' and method 'scaleImage'");
    target.btnScale = Utils.castView(view, R.id.btnScale, "field 'btnScale'", ImageView.class);
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scaleImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRotate, "field 'btnRotate' and method 'rotateImage'");
    target.btnRotate = Utils.castView(view, R.id.btnRotate, "field 'btnRotate'", ImageView.class);
    view7f0a0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFlip, "field 'btnFlip' and method 'flipImage'");
    target.btnFlip = Utils.castView(view, R.id.btnFlip, "field 'btnFlip'", ImageView.class);
    view7f0a00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.flipImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChange, "field 'btnChange' and method 'changeImage'");
    target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", ImageView.class);
    view7f0a00b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeImage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets this.target be nulled first, so a repeated call trips the
    // check below.
    GreetingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.rootView = null;
    target.toolbar = null;
    target.txtTitle = null;
    target.edtName = null;
    target.edtNote = null;
    target.containerNote = null;
    target.txtName = null;
    target.txtNote = null;
    target.imgCancelName = null;
    target.imgCancelNote = null;
    target.imgContent = null;
    target.btnShare = null;
    target.cardNotes = null;
    target.imgBackground = null;
    target.btnAddImage = null;
    target.containerControl = null;
    target.btnMove = null;
    target.btnScale = null;
    target.btnRotate = null;
    target.btnFlip = null;
    target.btnChange = null;

    // Removing the listeners stops callbacks from reaching the activity after unbind; each text
    // watcher is removed using the same instance that was added in the constructor.
    view7f0a027a.setOnClickListener(null);
    ((TextView) view7f0a027a).removeTextChangedListener(view7f0a027aTextWatcher);
    view7f0a027aTextWatcher = null;
    view7f0a027a = null;
    view7f0a027c.setOnClickListener(null);
    ((TextView) view7f0a027c).removeTextChangedListener(view7f0a027cTextWatcher);
    view7f0a027cTextWatcher = null;
    view7f0a027c = null;
    view7f0a0334.setOnClickListener(null);
    view7f0a0334 = null;
    view7f0a0335.setOnClickListener(null);
    view7f0a0335 = null;
    // imgBackground had a touch listener, not a click listener, so it is cleared with
    // setOnTouchListener.
    view7f0a0341.setOnTouchListener(null);
    view7f0a0341 = null;
    view7f0a010d.setOnClickListener(null);
    view7f0a010d = null;
    view7f0a00aa.setOnClickListener(null);
    view7f0a00aa = null;
    view7f0a00e8.setOnClickListener(null);
    view7f0a00e8 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
