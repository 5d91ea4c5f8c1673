/*
 * Binds ten views of the markup calculator layout to MarkupFragment fields: the cost and sale
 * price inputs (ids txtInput1 and txtInput2), three result labels, the result card, the calculate
 * and reset buttons and two labels. Each lookup is required, so a missing id or a view of another
 * type stops injection.
 */
package com.garvemex.retail;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MarkupFragment$$ViewInjector<T extends MarkupFragment> implements ButterKnife.Injector<T> {

  /**
   * Lookups run in field order and reuse one local view; the string passed with each id names the
   * field in the failure message.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'txtCost'");
    target.txtCost = (EditText) finder.castView(view, R.id.txtInput1, "field 'txtCost'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'txtSP'");
    target.txtSP = (EditText) finder.castView(view, R.id.txtInput2, "field 'txtSP'");
    view = finder.findRequiredView(source, R.id.textMarkupPercent, "field 'txtMarkupPercent'");
    target.txtMarkupPercent = (TextView) finder.castView(view, R.id.textMarkupPercent, "field 'txtMarkupPercent'");
    view = finder.findRequiredView(source, R.id.textProfitDollar, "field 'txtProfitDollar'");
    target.txtProfitDollar = (TextView) finder.castView(view, R.id.textProfitDollar, "field 'txtProfitDollar'");
    view = finder.findRequiredView(source, R.id.textMarginPercent, "field 'txtMarginPercent'");
    target.txtMarginPercent = (TextView) finder.castView(view, R.id.textMarginPercent, "field 'txtMarginPercent'");
    view = finder.findRequiredView(source, R.id.llResult, "field 'llResult'");
    // llResult is cast to CardView, so the layout must declare it as one.
    target.llResult = (CardView) finder.castView(view, R.id.llResult, "field 'llResult'");
    view = finder.findRequiredView(source, R.id.btnCalculate, "field 'btnCalculate'");
    target.btnCalculate = (Button) finder.castView(view, R.id.btnCalculate, "field 'btnCalculate'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'btnReset'");
    target.btnReset = (Button) finder.castView(view, R.id.btnReset, "field 'btnReset'");
    view = finder.findRequiredView(source, R.id.textView1, "field 'tv1'");
    target.tv1 = (TextView) finder.castView(view, R.id.textView1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'tv2'");
    target.tv2 = (TextView) finder.castView(view, R.id.textView2, "field 'tv2'");
  }

  /**
   * Nulls all ten references so the fragment holds none of these views after a reset.
   */
  @Override public void reset(T target) {
    target.txtCost = null;
    target.txtSP = null;
    target.txtMarkupPercent = null;
    target.txtProfitDollar = null;
    target.txtMarginPercent = null;
    target.llResult = null;
    target.btnCalculate = null;
    target.btnReset = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
