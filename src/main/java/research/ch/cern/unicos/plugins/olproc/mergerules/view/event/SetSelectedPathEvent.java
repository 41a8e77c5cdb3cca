/*
 * Immutable event carrying one selected path string, fixed at construction; null is accepted.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.event;

public class SetSelectedPathEvent
{
  private final String selectedPath;

  public SetSelectedPathEvent(final String selectedPath)
  {
    this.selectedPath = selectedPath;
  }

  public String getSelectedPath()
  {
    return this.selectedPath;
  }
}
