/*
 * Binds the view with id ListView01 to the fragment's lv1 list, failing when it is absent or not a
 * ListView; reset drops the reference by setting it to null.
 */
package com.garvemex.retail;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ListFragment$$ViewInjector<T extends ListFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ListView01, "field 'lv1'");
    target.lv1 = (ListView) finder.castView(view, R.id.ListView01, "field 'lv1'");
  }

  @Override public void reset(T target) {
    target.lv1 = null;
  }
}
