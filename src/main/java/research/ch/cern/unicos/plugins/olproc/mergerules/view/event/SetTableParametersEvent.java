/*
 * Immutable event holding a table configuration DTO, set once in the constructor.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules.view.event;

import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;

public class SetTableParametersEvent
{
  private final TableConfigurationDTO tableConfigurationDTO;

  public SetTableParametersEvent(final TableConfigurationDTO tableConfigurationDTO)
  {
    // The reference is kept as given, with no copy or null check, so the getter returns that same
    // object.
    this.tableConfigurationDTO = tableConfigurationDTO;
  }

  public TableConfigurationDTO getTableConfigurationDTO()
  {
    return tableConfigurationDTO;
  }
}
