/*
 * ButterKnife binding that sets the fragment's chart and txtLoading from the given view, failing
 * at construction if either id is absent, and nulls both in unbind.
 */
package com.briritor.app.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briritor.app.R;
import com.github.mikephil.charting.charts.BarChart;

public class ReadQuranChartFragment_ViewBinding implements Unbinder {
  private ReadQuranChartFragment target;

  public ReadQuranChartFragment_ViewBinding(ReadQuranChartFragment target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.txtLoading = Utils.findRequiredViewAsType(source, R.id.txtLoading, "field 'txtLoading'", TextView.class);
  }

  @Override
  public void unbind() {
    ReadQuranChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of touching the fragment again.
    this.target = null;

    target.chart = null;
    target.txtLoading = null;
  }
}
