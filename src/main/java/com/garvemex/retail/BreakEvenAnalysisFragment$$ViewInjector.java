/*
 * Binds the break-even screen's widgets into BreakEvenAnalysisFragment fields. inject looks up
 * each view by id in the source and casts it to the field's type, failing with the quoted field
 * text when a view is missing or of another type. reset sets the same nine fields back to null.
 * Field names do not match their ids: for example, txtCost comes from txtInput1 and txtBreakEven
 * from textFixedCost.
 */
package com.garvemex.retail;

import android.view.View;

import butterknife.ButterKnife;

public class BreakEvenAnalysisFragment$$ViewInjector<T extends BreakEvenAnalysisFragment> implements ButterKnife.Injector<T> {
  /**
   * Reached through ButterKnife.inject in onCreateView after both layouts are inflated; every
   * lookup is required, so each id must already be in that tree.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'txtCost'");
    target.txtCost = finder.castView(view, R.id.txtInput1, "field 'txtCost'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'txtMargin'");
    target.txtMargin = finder.castView(view, R.id.txtInput2, "field 'txtMargin'");
    view = finder.findRequiredView(source, R.id.textFixedCost, "field 'txtBreakEven'");
    target.txtBreakEven = finder.castView(view, R.id.textFixedCost, "field 'txtBreakEven'");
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
   * Clears each reference bound by inject, so the fragment no longer holds any of these views.
   */
  @Override public void reset(T target) {
    target.txtCost = null;
    target.txtMargin = null;
    target.txtBreakEven = null;
    target.txtLabel = null;
    target.Reset = null;
    target.Calculate = null;
    target.llResult = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
