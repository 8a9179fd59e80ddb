/*
 * JUnit tests that drive the mod end to end through host.Client. firstStart deletes the config and
 * starts once so that the defaults get written; restart edits the file and starts again; each test
 * reads the lines Client.showPage returns. The config file, the static Config fields and the shift
 * flag are shared by all tests, so each test that needs particular settings calls restart itself,
 * since JUnit promises no order.
 */
package lordarex.mystcraft_info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiScreen;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import host.Client;
import lordarex.mystcraft_info.config.Config;

/**
 * Starts the mod through the host example and reads page tooltips. Every start adds a handler to the
 * static bus, and all but the first turn every section on with phase behind shift, so each test
 * checks the lines the newest handler appended at the end, or lines that no handler may add.
 */
public class PageTooltipTest {

    private static final File CONFIG_DIR = new File("target/test-config");
    private static final File CONFIG_FILE = new File(CONFIG_DIR, "mystcraft_info.cfg");
    /**
     * Section-sign codes as TextFormatting prints them: blue then bold for a header; two spaces
     * then gray for a content line.
     */
    private static final String HEADER = "\u00a79\u00a7l";
    private static final String LINE = "  \u00a77";

    @BeforeClass
    public static void firstStart() throws Exception {
        // Starting with no file makes the first start write every key with its default, which the
        // config test reads.
        Files.deleteIfExists(CONFIG_FILE.toPath());
        Client.start(CONFIG_DIR);
    }

    @After
    public void releaseShift() {
        // The shift flag is static, so without this reset one test's shift would carry into the
        // next.
        GuiScreen.shiftDown = false;
    }

    /** Edits the config file as a user would, the global keys back at their defaults unless given, and starts again. */
    private static void restart(String... edits) throws Exception {
        // The two replaces turn every section on and require shift for phase, whatever an earlier
        // restart left.
        String text = new String(Files.readAllBytes(CONFIG_FILE.toPath()), StandardCharsets.UTF_8)
                .replace("_enabled=false", "_enabled=true")
                .replace("phase_shift_required=false", "phase_shift_required=true");
        // The global defaults go first and the given edits after, so a later edit wins:
        // restart("poem_replace_with_name=false") sets the key to true, then to false.
        List<String> all = new ArrayList<>(Arrays.asList("enabled=true", "poem_replace_with_???=false", "poem_replace_with_name=true"));
        all.addAll(Arrays.asList(edits));
        for (String edit : all) {
            String key = edit.substring(0, edit.indexOf('='));
            // The "B:" prefix keeps a key from matching inside a longer one, so "enabled" does not
            // hit "B:poem_enabled="; quoting makes the "?" in "poem_replace_with_???" literal.
            text = text.replaceAll("(B:" + Pattern.quote(key) + "=)\\w+", "$1" + Matcher.quoteReplacement(edit.substring(key.length() + 1)));
        }
        Files.write(CONFIG_FILE.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Client.start(CONFIG_DIR);
    }

    private static void assertEndsWith(List<String> lines, String... expected) {
        // Only the last expected.length lines are compared, because handlers from earlier starts
        // append before the newest. Math.max makes a short list fail the size check instead of
        // making subList throw.
        assertEquals(Arrays.asList(expected), lines.subList(Math.max(0, lines.size() - expected.length), lines.size()));
    }

    @Test
    public void configKeysAreWrittenAndEditsReadAtTheNextStart() throws Exception {
        String text = new String(Files.readAllBytes(CONFIG_FILE.toPath()), StandardCharsets.UTF_8);
        for (String key : new String[] {"enabled", "poem_replace_with_???", "poem_replace_with_name", "poem_enabled",
                "color_enabled", "color_hex_shift_required", "phase_degrees_enabled", "phase_shift_required"}) {
            // The key is the failure message, so a failed check names the missing key.
            assertTrue(key, text.contains("B:" + key + "="));
        }
        assertTrue(text.contains("# Configure mouseover tooltips on Symbols"));
        // Checks that the comment sits directly above its key with the four-space indent that
        // Configuration.save writes.
        assertTrue(text.contains("# Display the direction provided by the current symbol\n    B:direction_enabled="));

        restart("poem_replace_with_???=true");
        // Config.readConfig ran during the new start, so the static field shows the edited file.
        assertTrue(Config.poemReplaceUnknown);

        // Nothing changes on this start, so postInit must not save, and the timestamp set here
        // must survive.
        assertTrue(CONFIG_FILE.setLastModified(1000));
        Client.start(CONFIG_DIR);
        assertEquals(1000, CONFIG_FILE.lastModified());
    }

    @Test
    public void valueSectionsShowWhatTheSymbolSets() throws Exception {
        restart();
        GuiScreen.shiftDown = true;
        // Colour 0.5, 1, 0 is expected as 50%, 100%, 0%, and in hex 0.5 * 255 = 127.5 rounds to
        // 128 = 0x80, giving #80FF00.
        assertEndsWith(Client.showPage("Tint:Balance,Image,Weave,Flow:color=0.5,1,0"),
                "", HEADER + "Color", LINE + "R: 50% G: 100% B: 0%", LINE + "#80FF00");
        // An angle of 450 is expected as 25%, that is, 450 mod 360 = 90 out of 360, while the
        // degrees show unreduced.
        assertEndsWith(Client.showPage("Turn:Balance,Image,Weave,Flow:angle=450"),
                "", HEADER + "Direction", LINE + "25%", LINE + "450.0\u00b0");
        assertEndsWith(Client.showPage("Wave:Balance,Image,Weave,Flow:wavelength=0.75"),
                "", HEADER + "Length", LINE + "75%", LINE + "0.8");
        // Likewise, a phase of 540 reduces to 180 of 360, expected as 50%.
        assertEndsWith(Client.showPage("Tide:Balance,Image,Weave,Flow:phase=540"),
                "", HEADER + "Phase", LINE + "50%", LINE + "540.0\u00b0");

        // A symbol that sets no modifier is expected to show only the poem section.
        List<String> plain = Client.showPage("Bare:Balance,Image,Weave,Flow");
        assertEndsWith(plain, "", HEADER + "Poem", LINE + "Balance, Image, Weave, Flow");
        for (String header : new String[] {"Color", "Direction", "Length", "Phase"}) {
            assertFalse(header, plain.contains(HEADER + header));
        }
    }

    @Test
    public void poemReplacesUnknownWordsAsConfigured() throws Exception {
        restart();
        // With the defaults, the fourth word Red is expected to show as the symbol's name.
        assertEndsWith(Client.showPage("Red Glow:Balance,Image,Weave,Red"), LINE + "Balance, Image, Weave, Red Glow");
        restart("poem_replace_with_name=false", "poem_replace_with_???=true");
        // With name replacement off and ??? on, the same kind of word is expected as ???.
        assertEndsWith(Client.showPage("Blue Glow:Balance,Image,Weave,Blue"), LINE + "Balance, Image, Weave, ???");
        restart("poem_replace_with_name=false");
        // With both off, the word itself is expected.
        assertEndsWith(Client.showPage("Green Glow:Balance,Image,Weave,Green"), LINE + "Balance, Image, Weave, Green");
    }

    @Test
    public void shiftRequiredSectionShowsOnlyWithShift() throws Exception {
        restart();
        // contains looks at every handler's lines, so no registered handler may show Phase while
        // shift is up.
        assertFalse(Client.showPage("Dusk:Balance,Image,Weave,Flow:phase=90").contains(HEADER + "Phase"));
        GuiScreen.shiftDown = true;
        assertEndsWith(Client.showPage("Dawn:Balance,Image,Weave,Flow:phase=90"), "", HEADER + "Phase", LINE + "25%", LINE + "90.0\u00b0");
    }

    @Test
    public void globalSwitchLeavesOnlyTheName() throws Exception {
        restart("enabled=false");
        // Every handler returns at the global check, so the list holds only the name that
        // Client.showPage put first.
        assertEquals(Collections.singletonList("Hush"), Client.showPage("Hush:Balance,Image,Weave,Flow:color=1,0,0"));
    }

}
