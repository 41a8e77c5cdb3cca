/*
 * Tests the editor's Browse and Clear buttons through the Editor helper, which answers dialogs and
 * the file chooser as they open. Each test gets a fresh temporary workspace from JUnit.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MergeRulesBrowseAndClearTest {
  @TempDir
  File workspace;

  @Test
  void browseOpensAtTheResolvedPathAndKeepsItOnCancel() throws Exception {
    Editor.run(this.workspace, Editor.BASE, editor -> {
      // When a file is set, the chooser approves it, which fills the path field and enables Save.
      editor.chosenFile = new File(this.workspace, "picked.xml");
      editor.button("Browse").doClick();
      assertEquals(this.workspace, editor.chooserStart);
      assertEquals(editor.chosenFile.getPath(), editor.path().getText());
      assertTrue(editor.button("Save").isEnabled());

      // Null makes the chooser cancel. It still opens at the typed name resolved against the
      // workspace, and afterwards the field holds that full path rather than the typed name.
      editor.chosenFile = null;
      editor.path().setText("rules.xml");
      editor.button("Browse").doClick();
      assertEquals(new File(this.workspace, "rules.xml"), editor.chooserStart);
      assertEquals(new File(this.workspace, "rules.xml").getPath(), editor.path().getText());
    });
  }

  @Test
  void clearShowsBlankTablesOfTheBasePackage() throws Exception {
    Files.writeString(new File(this.workspace, "v2.xml").toPath(),
                      "<mergeRules><resourcePackage description='Sample package' version='2.0'/></mergeRules>");
    Editor.run(this.workspace, Editor.BASE, editor -> {
      // A picked value must be gone after Clear, leaving the first cell null again.
      Editor.pick(editor.tables().get(0), 0, "NEW_VALUE");
      editor.button("Clear").doClick();
      assertNull(editor.tables().get(0).getValueAt(0, 0));

      editor.path().setText("v2.xml");
      // Declining the update switches the editor to the 2.0 package. Clear then brings back the
      // base package's titles.
      editor.answer = JOptionPane.NO_OPTION;
      editor.button("Load").doClick();
      assertEquals("Sample package (2.0)", editor.titles().get(0));
      editor.button("Clear").doClick();
      assertEquals(Arrays.asList("Sample package (1.0)", "AnalogInput", "DigitalInput"), editor.titles());
    });
  }
}
