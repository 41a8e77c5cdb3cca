/*
 * Top-level panel holding the merge rules configuration panel, with the save action from the
 * configuration save base. Saving hands the displayed tables and the selected file path to the
 * presenter; on each UpdateButtonsEvent the save button is enabled only when that path is not
 * blank.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.components;

import com.google.common.eventbus.Subscribe;

import java.util.List;

import org.apache.commons.lang.StringUtils;

import research.ch.cern.unicos.plugins.olproc.common.view.components.configurationpanel.ConfigurationSavePanelBase;
import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.IMergeRulesPresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.UpdateButtonsEvent;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;

public class MergeRulesMainPanel extends ConfigurationSavePanelBase {

  private final MergeRulesConfigurationPanel mergeRulesConfigurationPanel;
  private final transient IMergeRulesPresenter mergeRulesPresenter;
  private final transient IMergeRulesView mergeRulesView;

  public MergeRulesMainPanel(final IMergeRulesPresenter mergeRulesPresenter, final IMergeRulesView mergeRulesView) {
    this.mergeRulesView = mergeRulesView;
    this.mergeRulesConfigurationPanel = new MergeRulesConfigurationPanel(mergeRulesPresenter, mergeRulesView);
    this.add(this.mergeRulesConfigurationPanel);
    this.mergeRulesPresenter = mergeRulesPresenter;

    mergeRulesView.register(this);
  }

  @Override
  protected void save() {
    // Read when Save is pressed, so the presenter receives whatever tables the display holds at
    // that moment, together with the path currently selected.
    List<Table> rules = this.mergeRulesConfigurationPanel.getCurrentConfiguration();
    mergeRulesPresenter.saveRules(mergeRulesView, rules, this.mergeRulesConfigurationPanel.getSelectedFilePath());
  }

  @Subscribe
  public void updateButtons(final UpdateButtonsEvent updateButtonsEvent) {
    // isNotBlank is false for null, empty and whitespace-only paths, so "   " keeps Save disabled
    // while "rules.xml" enables it.
    this.setSaveButtonEnabled(StringUtils.isNotBlank(this.mergeRulesConfigurationPanel.getSelectedFilePath()));
  }

}
