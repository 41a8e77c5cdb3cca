/*
 * Tests loading and saving merge rules files through the editor's Load and Save buttons. Files are
 * written into a fresh temporary workspace, and typed names are resolved against it. The Editor
 * helper answers each question with its current answer and records every dialog message. Saved
 * files are read back with XMLFileUtilities and flattened by the attributes helper for comparison.
 */
package research.ch.cern.unicos.plugins.olproc.mergerules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeDeviceTypeDataAttributeDTO;
import research.ch.cern.unicos.core.extended.model.generated.merge.MergeRulesDTO;
import research.ch.cern.unicos.plugins.olproc.common.service.XMLFileUtilities;

class MergeRulesFilesTest {
  /** Rules written for the sample package 2.0, with a dotted name and a lower-case value. */
  private static final String VERSION_2_RULES = "<mergeRules version='2.0'><resourcePackage description='Sample package' version='2.0'/>"
      + "<deviceType name='AnalogInput'><data><instance><attribute name='FEDeviceParameters.Range Max' value='old_value'/>"
      + "<attribute name='FEDeviceParameters:Deadband' value='NEW_VALUE'/></instance></data></deviceType></mergeRules>";

  @TempDir
  File workspace;

  @Test
  void saveWritesTheNonEmptyCellsOfEachTableOnceConfirmed() throws Exception {
    Editor.run(this.workspace, Editor.BASE, editor -> {
      // Only column 3 of AnalogInput and column 0 of DigitalInput get values, and the cells left
      // empty must not be written.
      Editor.pick(editor.tables().get(0), 3, "NEW_VALUE");
      Editor.pick(editor.tables().get(1), 0, "OLD_VALUE");
      editor.path().setText("rules.xml");
      final File file = new File(this.workspace, "rules.xml");
      // Declining the question must leave no file behind.
      editor.answer = JOptionPane.NO_OPTION;
      editor.button("Save").doClick();
      assertFalse(file.exists());
      editor.answer = JOptionPane.YES_OPTION;
      editor.button("Save").doClick();

      // The question shows the resolved full path, while the success message names the file as
      // typed.
      final String question = "Save the merge rules to '" + file.getPath() + "'?";
      assertEquals(Arrays.asList(question, question, "The file 'rules.xml' was successfully saved!"), editor.messages);
      final MergeRulesDTO rules = editor.context.getBean(XMLFileUtilities.class).loadMergeRules(file.getPath());
      assertEquals("Sample package", rules.getResourcePackage().getDescription());
      // The file records the base package 1.0 that the editor started with.
      assertEquals("1.0", rules.getResourcePackage().getVersion());
      // Only the two picked cells appear, each under its device type with a Family:Attribute name.
      assertEquals(Arrays.asList("AnalogInput=FEDeviceParameters:Range Max=NEW_VALUE", "DigitalInput=DeviceIdentification:Name=OLD_VALUE"),
                   attributes(rules));
    });
  }

  @Test
  void theReadmeExampleLoadsAsShown() throws Exception {
    final String readme = Files.readString(Paths.get("README.md"));
    // Takes the text between the first ```xml marker and the next closing fence; the +6 skips the
    // six characters of the opening marker.
    final String example = readme.substring(readme.indexOf("```xml") + 6, readme.indexOf("```", readme.indexOf("```xml") + 6));
    Files.writeString(new File(this.workspace, "example.xml").toPath(), example.trim());
    Editor.run(this.workspace, Editor.BASE, editor -> {
      editor.path().setText("example.xml");
      editor.button("Load").doClick();
      // Loading the example must raise no dialog at all, neither a question nor an error.
      assertTrue(editor.messages.isEmpty());
      assertEquals("NEW_VALUE", Editor.value(editor.tables().get(0), "FEDeviceParameters:Range Max"));
      // Range Min is expected as an empty string, unlike the null of a fresh blank row.
      assertEquals("", Editor.value(editor.tables().get(0), "FEDeviceParameters:Range Min"));
      assertEquals("OLD_VALUE", Editor.value(editor.tables().get(1), "FEDeviceIOConfig:FE Channel"));
      assertEquals("Sample package (1.0)", editor.titles().get(0));
    });
  }

  @Test
  void rulesOfAnotherVersionAreUpdatedToTheBasePackageWhenTheUserAgrees() throws Exception {
    Files.writeString(new File(this.workspace, "v2.xml").toPath(), VERSION_2_RULES);
    Editor.run(this.workspace, Editor.BASE, editor -> {
      editor.path().setText("v2.xml");
      // The first Load is declined and the second accepted, so messages.get(1) is the question
      // raised by the second Load.
      editor.answer = JOptionPane.NO_OPTION;
      editor.button("Load").doClick();
      editor.answer = JOptionPane.YES_OPTION;
      editor.button("Load").doClick();

      assertTrue(editor.messages.get(1).endsWith("while the current in use is 'Sample package (1.0)'. Update merge rules?"));
      assertEquals(Arrays.asList("Sample package (1.0)", "AnalogInput", "DigitalInput"), editor.titles());
      // The dotted name and lower-case value in the 2.0 file come out as the Family:Attribute
      // column holding the upper-case option.
      assertEquals("OLD_VALUE", Editor.value(editor.tables().get(0), "FEDeviceParameters:Range Max"));
    });
  }

  @Test
  void rulesOfAnotherVersionSwitchTheEditorToTheirPackageWhenTheUserDeclines() throws Exception {
    Files.writeString(new File(this.workspace, "v2.xml").toPath(), VERSION_2_RULES);
    Editor.run(this.workspace, Editor.BASE, editor -> {
      editor.path().setText("v2.xml");
      editor.answer = JOptionPane.NO_OPTION;
      editor.button("Load").doClick();
      // Declining switches to the 2.0 package, which adds a third device type, AnalogOutput.
      assertEquals(Arrays.asList("Sample package (2.0)", "AnalogInput", "DigitalInput", "AnalogOutput"), editor.titles());
      assertEquals("NEW_VALUE", Editor.value(editor.tables().get(0), "FEDeviceParameters:Deadband"));

      editor.path().setText("saved.xml");
      editor.answer = JOptionPane.YES_OPTION;
      editor.button("Save").doClick();
      final MergeRulesDTO rules = editor.context.getBean(XMLFileUtilities.class).loadMergeRules(this.workspace + "/saved.xml");
      // The saved file records version 2.0, the package now in use, not the base package.
      assertEquals("2.0", rules.getResourcePackage().getVersion());
      assertEquals(Arrays.asList("AnalogInput=FEDeviceParameters:Range Max=OLD_VALUE", "AnalogInput=FEDeviceParameters:Deadband=NEW_VALUE"),
                   attributes(rules));
    });
  }

  @Test
  void filesThatCannotBeLoadedShowTheErrorAndLeaveTheEditorAsItWas() throws Exception {
    // One file has a foreign root element and one names a package version 3.0 that is not
    // installed. Together with missing.xml, that gives three ways for Load to fail.
    Files.writeString(new File(this.workspace, "foreign.xml").toPath(), "<other/>");
    Files.writeString(new File(this.workspace, "v3.xml").toPath(), VERSION_2_RULES.replace("2.0", "3.0"));
    Editor.run(this.workspace, Editor.BASE, editor -> {
      editor.answer = JOptionPane.NO_OPTION;
      for (final String name : Arrays.asList("missing.xml", "foreign.xml", "v3.xml")) {
        editor.path().setText(name);
        editor.button("Load").doClick();
        // Each failure must end in an error message naming the file as typed, and the tables must
        // stay those of the base package.
        assertTrue(editor.messages.get(editor.messages.size() - 1).startsWith("Error when reading file '" + name + "'! "));
        assertEquals(Arrays.asList("AnalogInput", "DigitalInput"), editor.tableNames());
      }
      assertTrue(editor.messages.get(editor.messages.size() - 1).contains("'Sample package (3.0)' is not installed"));
      // Load stays enabled after the failures.
      assertTrue(editor.button("Load").isEnabled());
    });
  }

  /** Each attribute of the file as "device type=attribute=value". */
  private static List<String> attributes(final MergeRulesDTO rules) {
    final List<String> attributes = new ArrayList<>();
    // Device types and attributes keep the file's order, so the expected lists depend on that
    // order.
    for (final MergeDeviceTypeDTO deviceType : rules.getDeviceTypes()) {
      // Only the first instance of each device type is read, matching the single row of the
      // editor's tables.
      for (final MergeDeviceTypeDataAttributeDTO attribute : deviceType.getData().getInstances().get(0).getAttributes()) {
        attributes.add(deviceType.getName() + "=" + attribute.getName() + "=" + attribute.getValue());
      }
    }
    return attributes;
  }
}
