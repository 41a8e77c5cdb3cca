/*
 * Tests the merge rules editor as it opens: the title, one section and table per device type, and
 * a single blank row whose cells offer the four merge options. They also check that Save and Load
 * follow the path text and that the service caches the clean configuration. Two cases cover a
 * package without a description and a package whose device types cannot be read.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.plugins.olproc.mergerules.dto.TableConfigurationDTO;
import research.ch.cern.unicos.plugins.olproc.mergerules.service.MergeRulesConfigurationService;
import research.ch.cern.unicos.plugins.olproc.specviewer.view.table.Table;

class MergeRulesEditorTest {
  /**
   * Every column's drop-down must list these options, in this order.
   */
  private static final List<Object> OPTIONS = Arrays.asList("OLD_VALUE", "NEW_VALUE", "NON_EMPTY_VALUE", "JOINED_VALUES");

  @TempDir
  File workspace;

  @Test
  void opensOneTablePerDeviceTypeWithTheOptionsInABlankRow() throws Exception {
    Editor.run(this.workspace, Editor.BASE, editor -> {
      assertEquals("Merge rules editor", editor.frame.getTitle());
      assertEquals(Arrays.asList("Sample package (1.0)", "AnalogInput", "DigitalInput"), editor.titles());
      assertEquals(Arrays.asList("AnalogInput", "DigitalInput"), editor.tableNames());
      for (final Table table : editor.tables()) {
        assertEquals(1, table.getRowCount());
        for (int column = 0; column < table.getColumnCount(); column++) {
          assertNull(table.getValueAt(0, column));
          assertEquals(OPTIONS, Editor.options(table, column));
        }
      }
      // Column 2 of the DigitalInput table is its FE Channel attribute, which is looked up again
      // here by header name.
      Editor.pick(editor.tables().get(1), 2, "JOINED_VALUES");
      assertEquals("JOINED_VALUES", Editor.value(editor.tables().get(1), "FEDeviceIOConfig:FE Channel"));
    });
  }

  @Test
  void saveIsEnabledOnlyWhileThePathHoldsText() throws Exception {
    Editor.run(this.workspace, Editor.BASE, editor -> {
      assertFalse(editor.button("Save").isEnabled());
      editor.path().setText("rules.xml");
      assertTrue(editor.button("Save").isEnabled());
      assertTrue(editor.button("Load").isEnabled());
      // Text made only of spaces counts as empty and disables both buttons.
      editor.path().setText("  ");
      assertFalse(editor.button("Save").isEnabled());
      assertFalse(editor.button("Load").isEnabled());
    });
  }

  @Test
  void theCleanConfigurationIsBuiltOncePerPackage() throws Exception {
    Editor.run(this.workspace, Editor.BASE, editor -> {
      final MergeRulesConfigurationService service = editor.context.getBean(MergeRulesConfigurationService.class);
      // Clear must reuse the same configuration object without adding rows to it. The table's row
      // count staying at 1 checks that the table works on its own copy.
      final TableConfigurationDTO configuration = service.getCleanTableConfiguration();
      editor.button("Clear").doClick();
      assertSame(configuration, service.getCleanTableConfiguration());
      assertEquals(1, configuration.getTableParameters().get(0).getInstancesData().size());
      assertEquals(1, editor.tables().get(0).getRowCount());
    });
  }

  @Test
  void aPackageWithoutDescriptionIsTitledWithQuestionMarks() throws Exception {
    // Writes a package folder in the workspace with a version and one device type, but no
    // description key.
    Files.writeString(new File(this.workspace, "resource.properties").toPath(),
                      "version=1.0\ndeviceTypes=Valve\nValve.attributes=Family:Attribute\n");
    // Here the workspace itself is the package folder.
    Editor.run(this.workspace, this.workspace.getPath(), editor -> {
      assertEquals(Arrays.asList("???", "Valve"), editor.titles());
    });
  }

  @Test
  void aPackageWhoseDeviceTypesCannotBeReadShowsTheErrorAndOpensEmpty() throws Exception {
    // The workspace holds no files, so the device types cannot be read. Exactly one error dialog
    // appears, yet the editor still shows, with no tables.
    Editor.run(this.workspace, this.workspace.getPath(), editor -> {
      assertEquals(Arrays.asList("Error while loading resource package, cannot display the table properly!"), editor.messages);
      assertTrue(editor.frame.isShowing());
      assertTrue(editor.tables().isEmpty());
    });
  }
}
