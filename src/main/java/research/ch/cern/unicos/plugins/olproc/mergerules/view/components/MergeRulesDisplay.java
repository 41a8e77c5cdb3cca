/*
 * Spec display for the merge rules tables, built on the shared spec display base with its find and
 * section-pane listener hooks left empty. Its titled border shows the current resource's
 * description and version, refreshed on every UpdateButtonsEvent posted through the view.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.components;

import com.google.common.eventbus.Subscribe;

import javax.swing.border.TitledBorder;

import research.ch.cern.unicos.plugins.olproc.common.dto.UABResourcePackageInfo;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.event.UpdateButtonsEvent;
import research.ch.cern.unicos.plugins.olproc.specviewer.dto.DeviceInstancesData;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.components.display.SpecDisplayBase;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.SpecSection;
import research.ch.cern.unicos.ui.utils.UIFactory;

class MergeRulesDisplay extends SpecDisplayBase<DeviceInstancesData, IMergeRulesView> {

  MergeRulesDisplay(final IMergeRulesView mergeRulesView) {
    super(mergeRulesView);
    // Starts with an empty title; updateResourcesDescription casts this border to TitledBorder, so
    // another border type here would make that cast throw ClassCastException.
    this.setBorder(UIFactory.createBorder(""));
    mergeRulesView.register(this);
  }

  @Override
  protected String getTooltip() {
    return "Content of the merge rules file (press CTRL+F to find a certain text)";
  }

  @Override
  protected void findAction() {
    // Do nothing
  }

  @Override
  protected void addSpecSectionPaneListeners(final SpecSection specSection) {
    // Not needed in this context.
  }

  @Subscribe
  public void updateResourcesDescription(final UpdateButtonsEvent event) {
    final UABResourcePackageInfo packageInfo = event.getCurrentUABResource();
    // A null description gives the placeholder title; otherwise description "X" with version "1.2"
    // gives "X (1.2)". The version is not null-checked and would appear as "null".
    if (packageInfo.getDescription() == null) {
      ((TitledBorder) this.getBorder()).setTitle("???");
    } else {
      ((TitledBorder) this.getBorder())
          .setTitle(packageInfo.getDescription() + " (" + packageInfo.getVersion() + ")");
    }

    this.repaint();
  }

}
