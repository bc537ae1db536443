/*
 * Opens the real window through TerrainFrame.main and drives it on the Swing event thread. A menu
 * click puts a form in the centre, the test fills the form's text fields and presses its button,
 * and then it reads back what the centre holds. Rejected input leaves the form visible in the
 * centre. Accepted input hides the form, and the centre's painted greys must then span exactly the
 * requested lowest and highest levels. Every test shares the one frame found at start.
 */
package terrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;

/** Drives the window that TerrainFrame.main opens; needs a display (xvfb-run). */
public class TerrainFrameTest
{
    private static TerrainFrame frame;

    @BeforeClass
    public static void start() throws Exception {
        TerrainFrame.main(new String[0]);
        // main only queues the window's creation with invokeLater, so waiting for an empty task
        // queued behind it ensures the frame exists before the frame list is searched.
        SwingUtilities.invokeAndWait(() -> { });
        // main returns nothing, so the frame is found among the open frames.
        for (Frame f : Frame.getFrames())
            if (f instanceof TerrainFrame) frame = (TerrainFrame) f;
    }

    private static Component center() {
        // Reads the centre slot of the content pane's BorderLayout, which is the slot that
        // TerrainFrame.showForm replaces.
        return ((BorderLayout) frame.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
    }

    /** Picks the menu item, types the values into the new form's fields in order and clicks its button. */
    private static JPanel generate(String item, String... values) throws Exception {
        // A one-element array carries the result out of the lambda, because a lambda can only use
        // effectively final locals.
        JPanel[] form = new JPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            JMenu menu = frame.getJMenuBar().getMenu(0);
            for (int i = 0; i < menu.getItemCount(); i++)
                if (menu.getItem(i).getText().equals(item)) menu.getItem(i).doClick();
            // The menu item's listener runs during doClick, so by this point the centre already
            // holds the new form.
            form[0] = (JPanel) center();
            int v = 0;
            // Values go to the text fields in component order, so their count and order must match
            // the form's fields. A button click after the fields submits them, and the form
            // reference is kept even if the centre changes.
            for (Component c : form[0].getComponents()) {
                if (c instanceof JTextField) ((JTextField) c).setText(values[v++]);
                if (c instanceof JButton) ((JButton) c).doClick();
            }
        });
        return form[0];
    }

    /** The centre's picture as the ImagePanel paints it, at its preferred size. */
    private static BufferedImage painted() throws Exception {
        BufferedImage[] picture = new BufferedImage[1];
        SwingUtilities.invokeAndWait(() -> {
            ImagePanel panel = (ImagePanel) center();
            Dimension size = panel.getPreferredSize();
            picture[0] = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
            panel.paint(picture[0].getGraphics());
        });
        return picture[0];
    }

    @Test
    public void diamondSquareFormShowsItsSurface() throws Exception {
        // Non-numeric text in the last field is rejected, so the same form stays in the centre and
        // visible.
        JPanel form = generate("Diamond square", "255", "200", "50", "Value must equal a power of 2 + 1");
        assertSame(form, center());
        assertTrue(form.isVisible());

        // 129 is 2^7 + 1 and is accepted: the result is a 129 by 129 picture whose greys run from
        // 50 to 200.
        form = generate("Diamond square", "255", "200", "50", "129");
        assertFalse(form.isVisible());
        BufferedImage picture = painted();
        assertEquals(129, picture.getWidth());
        assertEquals(129, picture.getHeight());
        assertLevels(50, 200, picture);
    }

    private static void assertLevels(int lowest, int highest, BufferedImage picture) {
        // The bounds start at the opposite extremes so that the first pixel sets both. Only the
        // blue byte is read, which equals each channel in a grey picture.
        int low = 255, high = 0;
        for (int x = 0; x < picture.getWidth(); x++)
            for (int y = 0; y < picture.getHeight(); y++) {
                low = Math.min(low, picture.getRGB(x, y) & 0xFF);
                high = Math.max(high, picture.getRGB(x, y) & 0xFF);
            }
        assertEquals(lowest, low);
        assertEquals(highest, high);
    }

    @Test
    public void randomAveragingFormShowsItsSurface() throws Exception {
        // A negative width is rejected.
        JPanel form = generate("Random averaging", "12", "255", "0", "-300", "150");
        assertSame(form, center());
        assertTrue(form.isVisible());

        // A width of 300 and a height of 150 would show up swapped if x and y were confused.
        form = generate("Random averaging", "12", "200", "50", "300", "150");
        assertFalse(form.isVisible());
        BufferedImage picture = painted();
        assertEquals(300, picture.getWidth());
        assertEquals(150, picture.getHeight());
        assertLevels(50, 200, picture);

        // A 1x1 surface is flat.
        form = generate("Random averaging", "12", "200", "50", "1", "1");
        assertFalse(form.isVisible());
        // A single pixel can show only one level, so its lowest and highest grey are both the low
        // value, 50.
        assertLevels(50, 50, painted());
    }
}
