package terrain;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

// Height maps are indexed as array[x][y], one grey level a cell.

public class HeightMap
{
   /**
    * Rescales the array in place so that its lowest value becomes min_height and its highest
    * max_height, keeping the surface's shape, and returns it. A flat surface becomes min_height.
    */
   public static int[][] fit(int[][] array, int min_height, int max_height)
   {
      int lowest = Integer.MAX_VALUE, highest = Integer.MIN_VALUE;
      for (int[] column : array)
         for (int value : column)
         {
            lowest = Math.min(lowest, value);
            highest = Math.max(highest, value);
         }
      for (int[] column : array)
         for (int j=0; j<column.length; j++)
            column[j] = min_height + (int)((long)(column[j] - lowest) * (max_height - min_height) / Math.max(highest - lowest, 1));
      return array;
   }

   /** Makes a picture array.length wide and array[0].length high, grey at level array[x][y]. */
   public static BufferedImage makeBufferedImage(int[][] array)
   {
      BufferedImage image = new BufferedImage(array.length, array[0].length, BufferedImage.TYPE_INT_RGB);
      for (int x=0; x<array.length; x++)
         for (int y=0; y<array[0].length; y++)
            image.setRGB(x, y, array[x][y] << 16 | array[x][y] << 8 | array[x][y]);
      return image;
   }

   /** Writes the array's picture to name.jpg in the working directory, reporting a failure on the console. */
   public static void writeJPG(int[][] array, String name)
   {
      try
      {
         javax.imageio.ImageIO.write(makeBufferedImage(array), "jpg", new File(name + ".jpg"));
      }
      catch (IOException e)
      {
         System.out.println("Could not write " + name + ".jpg: " + e.getMessage());
      }
   }
}
