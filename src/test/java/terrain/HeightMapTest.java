/*
 * Checks that each generator's main leaves a picture file of the expected size in the working
 * directory. It also checks that HeightMap.makeBufferedImage puts array[x][y] at column x and row
 * y as an equal-channel grey.
 */
package terrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class HeightMapTest
{
    /** Checks the size of the picture that a main wrote, then removes the file. */
    private static void assertWritten(String name, int width, int height) throws Exception {
        File file = new File(name);
        assertTrue(name + " written", file.isFile());
        BufferedImage image = ImageIO.read(file);
        // The file is deleted before the size checks, so a failed size assertion leaves no picture
        // behind.
        file.delete();
        assertEquals(width, image.getWidth());
        assertEquals(height, image.getHeight());
    }

    @Test
    public void diamondSquareMainWritesA513Picture() throws Exception {
        DiamondSquare.main(new String[0]);
        assertWritten("DiamondSquare513.jpg", 513, 513);
    }

    @Test
    public void randomAveragingMainWritesA250Picture() throws Exception {
        RandomAveraging.main(new String[0]);
        assertWritten("RandomAveraging12.jpg", 250, 250);
    }

    @Test
    public void pictureIsIndexedXThenY() {
        // Two columns of three: the width comes from array.length and the height from
        // array[0].length, so swapped indexes would show up as a 3 by 2 picture.
        int[][] array = { { 0, 10, 20 }, { 30, 40, 255 } };
        BufferedImage image = HeightMap.makeBufferedImage(array);
        assertEquals(2, image.getWidth());
        assertEquals(3, image.getHeight());
        // Multiplying a level by 0x010101 copies it into red, green and blue (255 gives 0xFFFFFF).
        // The mask drops the alpha byte that getRGB adds.
        for (int x = 0; x < 2; x++)
            for (int y = 0; y < 3; y++)
                assertEquals(array[x][y] * 0x010101, image.getRGB(x, y) & 0xFFFFFF);
    }
}
