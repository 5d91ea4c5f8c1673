/*
 * Binds eight views of the category sales layout to SalesbydeptFragment fields: the category and
 * store total inputs (ids txtInput1 and txtInput2), the result layout, the reset and calculate
 * buttons, two labels and the pie chart. Each lookup is required, so a missing id or a view of
 * another type stops injection, and reset sets all eight back to null.
 */
package com.garvemex.retail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.eazegraph.lib.charts.PieChart;

public class SalesbydeptFragment$$ViewInjector<T extends SalesbydeptFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'txtCategory'");
    target.txtCategory = (EditText) finder.castView(view, R.id.txtInput1, "field 'txtCategory'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'txtStore'");
    target.txtStore = (EditText) finder.castView(view, R.id.txtInput2, "field 'txtStore'");
    view = finder.findRequiredView(source, R.id.llResult, "field 'llResult'");
    // Here llResult is a RelativeLayout, while the markup form binds the same id as a CardView, so
    // each layout must declare the type its fragment expects.
    target.llResult = (RelativeLayout) finder.castView(view, R.id.llResult, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'Reset'");
    target.Reset = (Button) finder.castView(view, R.id.btnReset, "field 'Reset'");
    view = finder.findRequiredView(source, R.id.btnCalculate, "field 'Calculate'");
    target.Calculate = (Button) finder.castView(view, R.id.btnCalculate, "field 'Calculate'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.textView1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.textView2, "field 'tv2'");
    // The chart is cast to the eazegraph PieChart that the fragment fills with slices.
    view = finder.findRequiredView(source, R.id.piechart, "field 'pieChart'");
    target.pieChart = (PieChart) finder.castView(view, R.id.piechart, "field 'pieChart'");
  }

  @Override public void reset(T target) {
    target.txtCategory = null;
    target.txtStore = null;
    target.llResult = null;
    target.Reset = null;
    target.Calculate = null;
    target.tv1 = null;
    target.tv2 = null;
    target.pieChart = null;
  }
}
