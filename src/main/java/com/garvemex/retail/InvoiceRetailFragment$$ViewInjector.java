/*
 * Binds the invoice screen's twelve widgets into InvoiceRetailFragment fields. inject looks each
 * one up by id in the source and casts it, failing with the quoted field text when a view is
 * missing or of another type. reset sets the same twelve fields to null. Several names differ from
 * their ids: txtCost, txtQuantity and txtRetail come from txtInput1 to txtInput3, textRet from
 * textView6 and textPer from textView7.
 */
package com.garvemex.retail;

import android.view.View;

import butterknife.ButterKnife;

public class InvoiceRetailFragment$$ViewInjector<T extends InvoiceRetailFragment> implements ButterKnife.Injector<T> {
  /**
   * Reached from ButterKnife.inject in onCreateView once the invoiceretail form sits inside the
   * view2 shell; each lookup is required, so every id must exist in that combined tree.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'txtCost'");
    target.txtCost = finder.castView(view, R.id.txtInput1, "field 'txtCost'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'txtQuantity'");
    target.txtQuantity = finder.castView(view, R.id.txtInput2, "field 'txtQuantity'");
    view = finder.findRequiredView(source, R.id.txtInput3, "field 'txtRetail'");
    target.txtRetail = finder.castView(view, R.id.txtInput3, "field 'txtRetail'");
    view = finder.findRequiredView(source, R.id.btnCalculate, "field 'btnCalculate'");
    target.btnCalculate = finder.castView(view, R.id.btnCalculate, "field 'btnCalculate'");
    view = finder.findRequiredView(source, R.id.textRetail, "field 'textRetail'");
    target.textRetail = finder.castView(view, R.id.textRetail, "field 'textRetail'");
    view = finder.findRequiredView(source, R.id.textPercent, "field 'textPercent'");
    target.textPercent = finder.castView(view, R.id.textPercent, "field 'textPercent'");
    view = finder.findRequiredView(source, R.id.textView6, "field 'textRet'");
    target.textRet = finder.castView(view, R.id.textView6, "field 'textRet'");
    view = finder.findRequiredView(source, R.id.textView7, "field 'textPer'");
    target.textPer = finder.castView(view, R.id.textView7, "field 'textPer'");
    view = finder.findRequiredView(source, R.id.tvProfit, "field 'tvProfit'");
    target.tvProfit = finder.castView(view, R.id.tvProfit, "field 'tvProfit'");
    view = finder.findRequiredView(source, R.id.tvProfitValue, "field 'tvProfitValue'");
    target.tvProfitValue = finder.castView(view, R.id.tvProfitValue, "field 'tvProfitValue'");
    view = finder.findRequiredView(source, R.id.llResult, "field 'llResult'");
    target.llResult = finder.castView(view, R.id.llResult, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'");
    target.btnReset = finder.castView(view, R.id.btnReset, "field 'btnReset'");
  }

  /**
   * Undoes inject by clearing each of the twelve references, leaving the fragment with no view
   * fields set.
   */
  @Override public void reset(T target) {
    target.txtCost = null;
    target.txtQuantity = null;
    target.txtRetail = null;
    target.btnCalculate = null;
    target.textRetail = null;
    target.textPercent = null;
    target.textRet = null;
    target.textPer = null;
    target.tvProfit = null;
    target.tvProfitValue = null;
    target.llResult = null;
    target.btnReset = null;
  }
}
