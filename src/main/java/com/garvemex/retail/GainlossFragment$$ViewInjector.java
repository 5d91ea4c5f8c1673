/*
 * Binds the gain/loss screen's widgets into GainlossFragment fields. inject finds each required
 * view by id in the source and casts it to the field's type, failing with the quoted field text if
 * the view is absent or of another type. reset nulls the same nine fields. Ids and names differ:
 * for example, txtThisyr comes from txtInput1 and txtLastyr from txtInput2.
 */
package com.garvemex.retail;

import android.view.View;

import butterknife.ButterKnife;

public class GainlossFragment$$ViewInjector<T extends GainlossFragment> implements ButterKnife.Injector<T> {
  /**
   * Called from ButterKnife.inject in onCreateView after the gainloss form has been inflated into
   * the shell, so all nine ids are present.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'txtThisyr'");
    target.txtThisyr = finder.castView(view, R.id.txtInput1, "field 'txtThisyr'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'txtLastyr'");
    target.txtLastyr = finder.castView(view, R.id.txtInput2, "field 'txtLastyr'");
    view = finder.findRequiredView(source, R.id.textGain, "field 'txtGain'");
    target.txtGain = finder.castView(view, R.id.textGain, "field 'txtGain'");
    view = finder.findRequiredView(source, R.id.txtLabel, "field 'txtLabel'");
    target.txtLabel = finder.castView(view, R.id.txtLabel, "field 'txtLabel'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'Reset'");
    target.Reset = finder.castView(view, R.id.btnReset, "field 'Reset'");
    view = finder.findRequiredView(source, R.id.btnCalculate, "field 'Calculate'");
    target.Calculate = finder.castView(view, R.id.btnCalculate, "field 'Calculate'");
    view = finder.findRequiredView(source, R.id.llResult, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.llResult, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.textView1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.textView2, "field 'tv2'");
  }

  /**
   * Drops every reference that inject set.
   */
  @Override public void reset(T target) {
    target.txtThisyr = null;
    target.txtLastyr = null;
    target.txtGain = null;
    target.txtLabel = null;
    target.Reset = null;
    target.Calculate = null;
    target.llResult = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
