/*
 * Binds the turnover screen's views into TurnoverFragment's fields: inject looks up each required
 * view by id in the given source, casts it to the field's type and assigns it, while reset sets
 * the same eight fields back to null. It writes the fields directly, so it has to stay in the
 * fragment's package and the fields cannot be private.
 */
package com.garvemex.retail;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TurnoverFragment$$ViewInjector<T extends TurnoverFragment> implements ButterKnife.Injector<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from source, and castView then converts the view to the declared field type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'txtSales'");
    target.txtSales = finder.castView(view, R.id.txtInput1, "field 'txtSales'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'txtInventory'");
    target.txtInventory = finder.castView(view, R.id.txtInput2, "field 'txtInventory'");
    view = finder.findRequiredView(source, R.id.textTurnover, "field 'txtTurnover'");
    target.txtTurnover = finder.castView(view, R.id.textTurnover, "field 'txtTurnover'");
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
   * Clears exactly the fields that inject sets, so any binding added to inject needs a matching
   * line here.
   */
  @Override public void reset(T target) {
    target.txtSales = null;
    target.txtInventory = null;
    target.txtTurnover = null;
    target.Reset = null;
    target.Calculate = null;
    target.llResult = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
