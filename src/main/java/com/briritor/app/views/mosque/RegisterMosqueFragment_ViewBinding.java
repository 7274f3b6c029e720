/*
 * Binds the views of RegisterMosqueFragment inside a given source view and wires their events to
 * the fragment. Each required view is looked up by id, cast where a field type is needed, and
 * stored on the fragment. The address, title and city edit texts all forward their final text to
 * the same searchOnChangeListener, the register button calls registerListener, and the
 * current-location button calls currLocListener. unbind undoes this by clearing the fragment's
 * fields and detaching every watcher and click listener, and it can run only once per binding.
 */
package com.briritor.app.views.mosque;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briritor.app.R;

/**
 * Keeps the fragment and the listened-to views so that unbind can detach exactly what the
 * constructor attached.
 */
public class RegisterMosqueFragment_ViewBinding implements Unbinder {
  private RegisterMosqueFragment target;

  /**
   * Holds the address edit text as a plain View so the watcher can later be removed from the same
   * instance.
   */
  private View view7f0800da;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher view7f0800daTextWatcher;

  private View view7f080094;

  private TextWatcher view7f080094TextWatcher;

  private View view7f0800d6;

  private TextWatcher view7f0800d6TextWatcher;

  private View view7f0800c8;

  private View view7f0800ce;

  public RegisterMosqueFragment_ViewBinding(final RegisterMosqueFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with an exception whose text includes this description of
    // the field and method.
    view = Utils.findRequiredView(source, R.id.edtAddress, "field 'edtAddress' and method 'searchOnChangeListener'");
    target.edtAddress = Utils.castView(view, R.id.edtAddress, "field 'edtAddress'", EditText.class);
    view7f0800da = view;
    view7f0800daTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only afterTextChanged forwards, so the fragment gets the whole edited text once per
        // change, not the intermediate before and on callbacks.
        target.searchOnChangeListener(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800daTextWatcher);
    // Title shares the same handler as address, and the handler receives only the Editable, so the
    // argument alone does not say which field changed.
    view = Utils.findRequiredView(source, R.id.edtTitle, "field 'edtTitle' and method 'searchOnChangeListener'");
    target.edtTitle = Utils.castView(view, R.id.edtTitle, "field 'edtTitle'", EditText.class);
    view7f080094 = view;
    view7f080094TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchOnChangeListener(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080094TextWatcher);
    view = Utils.findRequiredView(source, R.id.edtCity, "field 'edtCity' and method 'searchOnChangeListener'");
    target.edtCity = Utils.castView(view, R.id.edtCity, "field 'edtCity'", EditText.class);
    view7f0800d6 = view;
    view7f0800d6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.searchOnChangeListener(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0800d6TextWatcher);
    // These two labels are bound as fields only; no listeners are attached to them.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'registerListener'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    view7f0800c8 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls registerListener
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerListener();
      }
    });
    target.viewInfo = Utils.findRequiredViewAsType(source, R.id.info_marker, "field 'viewInfo'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any view type in the layout is accepted.
    target.point = Utils.findRequiredView(source, R.id.point, "field 'point'");
    // The current-location button gets no field on the fragment; only its click is wired.
    view = Utils.findRequiredView(source, R.id.btnCurrentLocation, "method 'currLocListener'");
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.currLocListener();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterMosqueFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no references to views after unbinding.
    target.edtAddress = null;
    target.edtTitle = null;
    target.edtCity = null;
    target.txtTitle = null;
    target.txtAddress = null;
    target.btnRegister = null;
    target.viewInfo = null;
    target.point = null;

    ((TextView)view7f0800da).removeTextChangedListener(view7f0800daTextWatcher);
    // The watcher is removed before the references are dropped; after nulling, it could no longer
    // be detached.
    view7f0800daTextWatcher = null;
    view7f0800da = null;
    ((TextView)view7f080094).removeTextChangedListener(view7f080094TextWatcher);
    view7f080094TextWatcher = null;
    view7f080094 = null;
    ((TextView)view7f0800d6).removeTextChangedListener(view7f0800d6TextWatcher);
    view7f0800d6TextWatcher = null;
    view7f0800d6 = null;

    // Clearing the click listeners stops later clicks from reaching a fragment that is no longer
    // bound.
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
  }
}
