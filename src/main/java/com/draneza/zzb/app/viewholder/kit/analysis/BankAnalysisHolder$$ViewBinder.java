/*
 * Connects a BankAnalysisHolder's five view fields to views inside a source root, and can clear
 * them again. ButterKnife.bind in the holder's constructor finds this class by its name and passes
 * the item view as the source.
 */
package com.draneza.zzb.app.viewholder.kit.analysis;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.draneza.resources.R;

public class BankAnalysisHolder$$ViewBinder<T extends BankAnalysisHolder> implements ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, which throws if the id is absent, and then castView, which
   * converts the view to the field's type and throws on a mismatch. The quoted text names the
   * field in those errors.
   */
  @Override
  public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llBankInfo, "field 'llBankInfo'");
    target.llBankInfo = finder.castView(view, R.id.llBankInfo, "field 'llBankInfo'");
    view = finder.findRequiredView(source, R.id.tvNewsDesc, "field 'tvNewsDesc'");
    target.tvNewsDesc = finder.castView(view, R.id.tvNewsDesc, "field 'tvNewsDesc'");
    view = finder.findRequiredView(source, R.id.ivAnalysis, "field 'ivAnalysis'");
    target.ivAnalysis = finder.castView(view, R.id.ivAnalysis, "field 'ivAnalysis'");
    view = finder.findRequiredView(source, R.id.tvNewsDate, "field 'tvNewsDate'");
    target.tvNewsDate = finder.castView(view, R.id.tvNewsDate, "field 'tvNewsDate'");
    view = finder.findRequiredView(source, R.id.tvNewsTitle, "field 'tvNewsTitle'");
    target.tvNewsTitle = finder.castView(view, R.id.tvNewsTitle, "field 'tvNewsTitle'");
  }

  @Override
  public void unbind(T target) {
    target.llBankInfo = null;
    target.tvNewsDesc = null;
    target.ivAnalysis = null;
    target.tvNewsDate = null;
    target.tvNewsTitle = null;
  }
}
