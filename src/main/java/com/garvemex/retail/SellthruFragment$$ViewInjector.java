/*
 * Binds SellthruFragment's annotated view fields to the views of its inflated layout, and clears
 * them again. inject looks up each id in source through the finder, which raises an error naming
 * the quoted field when a view is absent, then casts the view to the field's declared type. reset
 * sets every bound field back to null so the fragment no longer holds those views.
 */
package com.garvemex.retail;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SellthruFragment$$ViewInjector<T extends com.garvemex.retail.SellthruFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both inputs use the shared ids txtInput1 and txtInput2, which here stand for units sold and
    // units purchased.
    view = finder.findRequiredView(source, R.id.txtInput1, "field 'mTxtSold'");
    target.mTxtSold = finder.castView(view, R.id.txtInput1, "field 'mTxtSold'");
    view = finder.findRequiredView(source, R.id.txtInput2, "field 'mTxtPurchased'");
    target.mTxtPurchased = finder.castView(view, R.id.txtInput2, "field 'mTxtPurchased'");
    view = finder.findRequiredView(source, R.id.btnReset, "field 'mBtnReset'");
    target.mBtnReset = finder.castView(view, R.id.btnReset, "field 'mBtnReset'");
    view = finder.findRequiredView(source, R.id.btnCalculate, "field 'mBtnCalculate'");
    target.mBtnCalculate = finder.castView(view, R.id.btnCalculate, "field 'mBtnCalculate'");
    view = finder.findRequiredView(source, R.id.textSellthru, "field 'mTextSellthru'");
    target.mTextSellthru = finder.castView(view, R.id.textSellthru, "field 'mTextSellthru'");
    view = finder.findRequiredView(source, R.id.llResult, "field 'mLlResult'");
    target.mLlResult = finder.castView(view, R.id.llResult, "field 'mLlResult'");
    // textView1 and textView2 are the label views of the common view1 shell, which the fragment
    // fills from its arguments.
    view = finder.findRequiredView(source, R.id.textView1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.textView1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.textView2, "field 'tv2'");
  }

  @Override public void reset(T target) {
    target.mTxtSold = null;
    target.mTxtPurchased = null;
    target.mBtnReset = null;
    target.mBtnCalculate = null;
    target.mTextSellthru = null;
    target.mLlResult = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
