/*
 * Stacks the file loading panel above the merge rules display and exposes the selected file path
 * and the displayed tables to the enclosing panel. It registers itself with the view so that each
 * SetTableParametersEvent replaces the displayed tables with the event's table parameters.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.components;

import com.google.common.eventbus.Subscribe;

import java.util.List;

import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.IMergeRulesPresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.SetTableParametersEvent;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;
import research.ch.cern.unicos.ui.components.panels.layout.VerticalStackPanel;

class MergeRulesConfigurationPanel extends VerticalStackPanel {

  private final MergeRulesFileLoadingPanel mergeRulesFileLoadingPanel;
  private final MergeRulesDisplay mergeRulesDisplay;

  MergeRulesConfigurationPanel(final IMergeRulesPresenter mergeRulesPresenter, final IMergeRulesView mergeRulesView) {
    this.mergeRulesFileLoadingPanel = new MergeRulesFileLoadingPanel(mergeRulesPresenter, mergeRulesView);
    this.mergeRulesDisplay = new MergeRulesDisplay(mergeRulesView);

    this.add(this.mergeRulesFileLoadingPanel);
    this.add(this.mergeRulesDisplay);

    // Registration comes after both children are built; each child also registers itself in its
    // own constructor.
    mergeRulesView.register(this);
  }

  String getSelectedFilePath() {
    return this.mergeRulesFileLoadingPanel.getSelectedFilePath();
  }

  List<Table> getCurrentConfiguration() {
    return this.mergeRulesDisplay.getTables();
  }

  @Subscribe
  public void setTableParameters(final SetTableParametersEvent event) {
    // Current children are removed first so the newly loaded parameters are not shown alongside
    // components from the previous configuration.
    this.mergeRulesDisplay.removeAll();
    this.mergeRulesDisplay.loadSpecsData(event.getTableConfigurationDTO().getTableParameters());
  }

}
