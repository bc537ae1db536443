package terrain;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

/** A panel that shows a picture at its natural size from its top-left corner. */
public class ImagePanel extends javax.swing.JPanel
{
    private BufferedImage image;

    /** Shows the picture and takes its size as the preferred size. */
    public void setImage(BufferedImage image) {
        this.image = image;
        setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(image, 0, 0, null);
    }
}
