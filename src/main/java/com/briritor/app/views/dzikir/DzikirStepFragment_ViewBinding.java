/*
 * Wires a DzikirStepFragment's view fields and click handlers from an inflated view tree, then
 * clears them again in unbind. The constructor looks up each required view by id and casts it
 * where the fragment's field needs a specific widget type. It attaches debounced click listeners
 * that forward to the fragment's handler methods. Each clickable view is also kept in a private
 * field of this binding, so unbind can detach its listener after the fragment's own fields are
 * nulled. unbind is meant to run once; a second call throws.
 */
package com.briritor.app.views.dzikir;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

public class DzikirStepFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private DzikirStepFragment target;

  /**
   * The clickable views are held here as well as on the fragment, because unbind nulls the
   * fragment's fields before it detaches listeners.
   */
  private View prevButtonView;

  private View nextButtonView;

  private View targetCounterButtonView;

  private View tasbihButtonView;

  private View resetButtonView;

  public DzikirStepFragment_ViewBinding(final DzikirStepFragment target, View source) {
    this.target = target;

    View prevButton;
    // findRequiredView throws if no view with this id exists under source; the description string
    // names the field and method in that error.
    prevButton = Utils.findRequiredView(source, R.id.btnPrev, "field 'btnPrev' and method 'prevListener'");
    // castView throws if the found view is not an ImageButton.
    target.btnPrev = Utils.castView(prevButton, R.id.btnPrev, "field 'btnPrev'", ImageButton.class);
    prevButtonView = prevButton;
    // The debouncing listener drops rapid repeat clicks before forwarding a click to prevListener.
    prevButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.prevListener();
      }
    });

    View nextButton;
    nextButton = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'nextListener'");
    target.btnNext = Utils.castView(nextButton, R.id.btnNext, "field 'btnNext'", ImageButton.class);
    nextButtonView = nextButton;
    nextButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextListener();
      }
    });

    target.txtStep = Utils.findRequiredViewAsType(source, R.id.txtStep, "field 'txtStep'", TextView.class);
    target.lnTasbih = Utils.findRequiredView(source, R.id.lnTasbih, "field 'lnTasbih'");
    target.viewStep = Utils.findRequiredView(source, R.id.rlstep, "field 'viewStep'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mProgressMenu = Utils.findRequiredViewAsType(source, R.id.mProgress, "field 'mProgressMenu'", ProgressBar.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.mProgressStep, "field 'mProgress'", ProgressBar.class);

    View tasbihButton;
    tasbihButton = Utils.findRequiredView(source, R.id.btnTasbih, "field 'btnTasbih' and method 'tasbihListener'");
    target.btnTasbih = Utils.castView(tasbihButton, R.id.btnTasbih, "field 'btnTasbih'", Button.class);
    tasbihButtonView = tasbihButton;
    tasbihButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tasbihListener is the only handler here that receives the clicked view itself.
        target.tasbihListener(p0);
      }
    });

    View targetCounterButton;
    targetCounterButton = Utils.findRequiredView(source, R.id.btnTargetCounter, "field 'btnTargetCounter' and method 'targetCounterListener'");
    target.btnTargetCounter = Utils.castView(targetCounterButton, R.id.btnTargetCounter, "field 'btnTargetCounter'", Button.class);
    targetCounterButtonView = targetCounterButton;
    targetCounterButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.targetCounterListener();
      }
    });

    View resetButton;
    // btnReset has no field on the fragment, only a click handler, so unbind clears just its
    // listener.
    resetButton = Utils.findRequiredView(source, R.id.btnReset, "method 'resetListener'");
    resetButtonView = resetButton;
    resetButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetListener();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable for clearing its fields after this.target is
    // nulled.
    DzikirStepFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPrev = null;
    target.btnNext = null;
    target.txtStep = null;
    target.lnTasbih = null;
    target.viewStep = null;
    target.mRecycler = null;
    target.mProgressMenu = null;
    target.mProgress = null;
    target.btnTasbih = null;
    target.btnTargetCounter = null;

    // Detaching the listeners stops the views from calling back into the fragment after unbind.
    prevButtonView.setOnClickListener(null);
    prevButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    tasbihButtonView.setOnClickListener(null);
    tasbihButtonView = null;
    targetCounterButtonView.setOnClickListener(null);
    targetCounterButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
