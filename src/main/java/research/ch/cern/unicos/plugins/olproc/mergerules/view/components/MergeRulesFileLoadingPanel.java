/*
 * Merge rules variant of the two-button file loading panel: the base class's clear, load, browse
 * and button-update hooks are each forwarded to the presenter together with the view and, for load
 * and browse, the currently selected file path. It also listens on the view for two events:
 * UpdateButtonsEvent re-runs the base class's button update, and SetSelectedPathEvent writes the
 * event's path into the panel.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.components;

import com.google.common.eventbus.Subscribe;

import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.IMergeRulesPresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.SetSelectedPathEvent;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.UpdateButtonsEvent;
import research.ch.cern.unicos.ui.components.panels.file.FileLoadingTwoButtonPanelBase;

class MergeRulesFileLoadingPanel extends FileLoadingTwoButtonPanelBase {

  /**
   * Transient keeps the presenter and view out of the Swing component's serialized form.
   */
  private final transient IMergeRulesPresenter mergeRulesPresenter;
  private final transient IMergeRulesView mergeRulesView;

  MergeRulesFileLoadingPanel(final IMergeRulesPresenter mergeRulesPresenter, final IMergeRulesView mergeRulesView) {
    this.mergeRulesPresenter = mergeRulesPresenter;
    this.mergeRulesView = mergeRulesView;
    mergeRulesView.register(this);
  }

  @Override
  protected void clear() {
    this.mergeRulesPresenter.clearRules(this.mergeRulesView);
  }

  @Override
  protected void load() {
    this.mergeRulesPresenter.loadRules(this.mergeRulesView, this.getSelectedFilePath());
  }

  @Override
  protected void browse() {
    this.mergeRulesPresenter.browse(this.mergeRulesView, this.getSelectedFilePath());
  }

  @Override
  protected String getFileLocationTooltip() {
    return "Specify the merge rules file to be loaded or saved";
  }

  @Override
  protected String getBrowseButtonTooltip() {
    return "Choose merge rules file (CTRL+B)";
  }

  @Override
  protected String getLoadButtonTooltip() {
    return "Load merge rules file (CTRL+L)";
  }

  @Override
  protected void updateButtonsRequested() {
    // The presenter is given the view, not this panel; this panel's own button state is refreshed
    // in updateButtonTriggered when an UpdateButtonsEvent arrives.
    this.mergeRulesPresenter.updateButtons(this.mergeRulesView);
  }

  @Subscribe
  public void updateButtonTriggered(final UpdateButtonsEvent updateButtonsEvent) {
    super.updateButtonsTriggered();
  }


  @Subscribe
  public void setSelectedPath(final SetSelectedPathEvent setSelectedPathEvent) {
    this.setSelectedFilePath(setSelectedPathEvent.getSelectedPath());
  }
}
