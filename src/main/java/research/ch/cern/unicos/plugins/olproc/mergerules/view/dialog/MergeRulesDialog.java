/*
 * Builds a top-level window whose only content is the merge rules main panel, which receives the
 * same presenter and view passed to this constructor. The window is given a 700 by 700 preferred
 * size before being laid out.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.dialog;

import java.awt.Dimension;

import research.ch.cern.unicos.plugins.olproc.mergerules.presenter.IMergeRulesPresenter;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.IMergeRulesView;
import research.ch.cern.unicos.plugins.olproc.mergerules.view.components.MergeRulesMainPanel;
import research.ch.cern.unicos.ui.central.CentralizedFrame;

public class MergeRulesDialog extends CentralizedFrame
{
  public MergeRulesDialog(final IMergeRulesPresenter mergeRulesPresenter, final IMergeRulesView mergeRulesView)
  {
    // Closing the window disposes this frame and releases its resources instead of merely hiding
    // it.
    this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

    final MergeRulesMainPanel mergeRulesMainPanel = new MergeRulesMainPanel(mergeRulesPresenter, mergeRulesView);
    this.add(mergeRulesMainPanel);

    this.setPreferredSize(new Dimension(700, 700));
    this.setTitle("Merge rules editor");
    // pack must come after add and setPreferredSize so the computed window size uses the 700 by
    // 700 hint and the added panel.
    this.pack();

  }
}
